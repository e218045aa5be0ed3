/*
 * Feeds each ValueAnimator frame into a view: the TextView constructor makes it set the text size
 * in pixels, the message binding constructor makes it set the background view's color, and
 * onAnimationUpdate switches on the mode chosen.
 */
package app.account

import android.animation.ValueAnimator
import android.util.TypedValue
import android.widget.TextView
import databinding.MessageItemBinding as ItemMessageBinding

class ValueUpdateListener : ValueAnimator.AnimatorUpdateListener {
    private val listenerType: ListenerType
    private val textView: TextView?
    private val binding: ItemMessageBinding?

    constructor(view: TextView) {
        listenerType = ListenerType.TEXT_SIZE
        textView = view
        binding = null
    }

    constructor(itemBinding: ItemMessageBinding) {
        listenerType = ListenerType.COLOR_FADE
        textView = null
        binding = itemBinding
    }

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (listenerType) {
            ListenerType.TEXT_SIZE -> {
                // Animated values must be Float here and Int colors in the fade mode, or the casts
                // throw.
                textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueAnimator.animatedValue as Float)
            }
            ListenerType.COLOR_FADE -> {
                binding?.backgroundView?.setBackgroundColor(valueAnimator.animatedValue as Int)
            }
        }
    }

    private enum class ListenerType {
        TEXT_SIZE,
        COLOR_FADE
    }
}
