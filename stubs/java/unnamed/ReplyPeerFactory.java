package unnamed;

import androidx.webkit.internal.JavaScriptReplyProxyImpl;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

import java.util.concurrent.Callable;

// Stands in for androidx.webkit's lambda that makes the JavaScriptReplyProxy peer of a boundary
// reply proxy (the int is its merged-class kind).
public class ReplyPeerFactory implements Callable<Object> {
    private final JsReplyProxyBoundaryInterface boundaryInterface;
    private final int kind;

    public ReplyPeerFactory(JsReplyProxyBoundaryInterface boundaryInterface, int kind) {
        this.boundaryInterface = boundaryInterface;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return new JavaScriptReplyProxyImpl(boundaryInterface);
    }
}
