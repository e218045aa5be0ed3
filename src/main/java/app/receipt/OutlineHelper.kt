package app.receipt

import android.content.Context
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Draws an outline drawable over a frame, so the frame's border shows above its content.
 */
class OutlineHelper(private val view: FrameLayout, private val context: Context) {

    fun setOutlineResource(@DrawableRes outlineRes: Int) {
        view.foreground = ContextCompat.getDrawable(context, outlineRes)
    }
}
