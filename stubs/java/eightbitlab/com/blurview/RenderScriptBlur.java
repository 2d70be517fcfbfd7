// Stand-in for eightbitlab.com.blurview.RenderScriptBlur (BlurView library): the RenderScript blur
// algorithm, here only a named choice.
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur implements BlurAlgorithm {
    public RenderScriptBlur(Context context) {
    }
}
