package viewhelpers

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.zenrador.fismobile.view.AnimatedLoadingIndicator

/**
 * Starts the animation again each time it ends, for as long as the indicator is running.
 */
class ViewAnimationCallback(private val view: AnimatedLoadingIndicator) : Animatable2Compat.AnimationCallback() {
    override fun onAnimationEnd(drawable: Drawable?) {
        if (view.running) {
            view.post { (drawable as? Animatable)?.start() }
        }
    }
}
