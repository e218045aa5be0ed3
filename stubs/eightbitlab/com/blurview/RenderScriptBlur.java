// Stand-in for the BlurView library (see BlurView): the RenderScript algorithm, which the plain
// stand-in view does not run.
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur implements BlurAlgorithm {
    public RenderScriptBlur(Context context) {
    }
}
