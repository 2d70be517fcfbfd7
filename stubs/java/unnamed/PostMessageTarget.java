package unnamed;

import android.net.Uri;
import android.webkit.WebView;

import androidx.webkit.JavaScriptReplyProxy;

// Stands in for androidx.webkit's WebViewCompat.WebMessageListener of webkit 1.6+ (taking the
// newer message type).
public interface PostMessageTarget {
    void onPostMessage(WebView view, MessageValue message, Uri sourceOrigin, boolean isMainFrame, JavaScriptReplyProxy replyProxy);
}
