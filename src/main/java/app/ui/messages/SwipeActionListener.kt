/*
 * Tracks which side of a message row is swiped open, in the adapter's swipePositions keyed by the
 * layout's tag. It animates the row colours when the left view opens or closes.
 */
package app.ui.messages

import app.account.ValueUpdateListener
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import androidx.core.content.ContextCompat
import com.bpc.fismobile.R
import com.daimajia.swipe.SimpleSwipeListener
import com.daimajia.swipe.SwipeLayout
import com.zenrador.fismobile.fragment.notifications.SwipePosition
import com.zenrador.fismobile.model.communications.CommunicationItem
import databinding.MessageItemBinding as ItemMessageBinding

class SwipeActionListener(
    val binding: ItemMessageBinding,
    val fragment: MessageViewHolder,
    val message: CommunicationItem
) : SimpleSwipeListener() {

    override fun onOpen(layout: SwipeLayout) {
        // The tag must hold the row position as an Int, or this cast throws.
        val position = layout.tag as Int
        val openedView = layout.currentBottomView

        // A bottom view other than the left or right one leaves swipePositions unchanged.
        when (openedView) {
            binding.leftBottomView -> {
                fragment.adapter.swipePositions[position] = SwipePosition.LEFT
                animateColors(false)
            }
            binding.rightBottomView -> {
                fragment.adapter.swipePositions[position] = SwipePosition.RIGHT
            }
        }
    }

    override fun onClose(layout: SwipeLayout) {
        val position = layout.tag as Int
        fragment.adapter.swipePositions[position] = SwipePosition.MIDDLE
        // Only the left view reverses the animation on close, mirroring onOpen.
        if (layout.currentBottomView == binding.leftBottomView) {
            animateColors(true)
        }
    }

    fun animateColors(reversed: Boolean) {
        // A viewed message animates inactive_gray to primary and an unviewed one primary to
        // inactive_gray; reversed swaps the ends, so closing restores the start colour.
        val attrId1 = if (message.isViewed()) R.color.inactive_gray else R.color.primary
        val attrId2 = if (message.isViewed()) R.color.primary else R.color.inactive_gray

        val fromCol = ContextCompat.getColor(fragment.context, attrId1)
        val toCol = ContextCompat.getColor(fragment.context, attrId2)

        val colorAnimation = ValueAnimator.ofObject(
            ArgbEvaluator(),
            if (reversed) toCol else fromCol,
            if (reversed) fromCol else toCol
        )
        // Each frame's colour over the 250 ms goes to ValueUpdateListener with this binding.
        colorAnimation.duration = 250
        colorAnimation.addUpdateListener(ValueUpdateListener(binding))
        colorAnimation.start()
    }
}
