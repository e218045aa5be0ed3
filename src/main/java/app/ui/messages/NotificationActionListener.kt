/*
 * Handles taps on a message row's swipe actions and on list dialog rows, choosing the work by an
 * operation code fixed at construction. The message constructor stores a view holder, item and
 * binding, and the dialog constructor stores an adapter, text view and context, all typed as Any.
 * onClick casts them back according to the operation. For message operations it updates the
 * adapter state, rebinds the row, notifies the adapter with a changed copy of the item, and closes
 * the swipe layout.
 */
package app.ui.messages

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bpc.fismobile.R
import com.zenrador.fismobile.model.communications.CommunicationItem
import databinding.MessageItemBinding as ItemMessageBinding
import app.dialog.ListDialogFragment
import java.util.Date

class NotificationActionListener : View.OnClickListener {

    /**
     * 0 and 1 select the message branches, and any other value selects the dialog branch, which
     * the dialog constructor fixes at 2.
     */
    val operation: Int
    /**
     * owner, target and scope are cast in onClick, so their runtime types must match the branch
     * the operation selects, or the cast throws.
     */
    val owner: Any
    val target: Any
    val scope: Any
    val position: Int

    constructor(
        holder: MessageViewHolder,
        messageItem: CommunicationItem,
        messageBinding: ItemMessageBinding,
        position: Int,
        operation: Int
    ) {
        this.operation = operation
        owner = holder
        target = messageItem
        scope = messageBinding
        this.position = position
    }

    constructor(itemAdapter: ListDialogFragment.ListAdapter, position: Int, textView: TextView, context: Context) {
        operation = 2
        owner = itemAdapter
        this.position = position
        target = textView
        scope = context
    }

    override fun onClick(v: View?) {
        when (operation) {
            0 -> {
                val holder = owner as MessageViewHolder
                val messageItem = target as CommunicationItem
                val messageBinding = scope as ItemMessageBinding
                // Adapter state changes before the row is rebound and notified, so later binds see
                // the new viewed state.
                holder.adapter.setViewed(messageItem, false)
                holder.bindRead(messageBinding, messageItem, position)
                // The payload is a copy with viewedDate cleared, and the stored item itself is not
                // altered here.
                holder.adapter.notifyItemChanged(position, messageItem.copy(viewedDate = null))
                messageBinding.swipeLayout.close(true, true)
            }
            1 -> {
                val holder = owner as MessageViewHolder
                val messageItem = target as CommunicationItem
                val messageBinding = scope as ItemMessageBinding
                holder.adapter.setViewed(messageItem, true)
                holder.bindUnread(messageBinding, messageItem, position)
                // Here the payload copy carries the current time as viewedDate.
                holder.adapter.notifyItemChanged(position, messageItem.copy(viewedDate = Date()))
                messageBinding.swipeLayout.close(true, true)
            }
            else -> {
                // select the clicked entry, then refresh the previously selected one
                val itemAdapter = owner as ListDialogFragment.ListAdapter
                val textView = target as TextView
                val context = scope as Context
                // The old selection is read before it is overwritten so that row can be redrawn;
                // with 3 selected and 5 tapped, 5 is stored, this text turns black and row 3 is
                // notified.
                val previousPosition = itemAdapter.selectedPosition
                itemAdapter.selectedPosition = position
                textView.setTextColor(ContextCompat.getColor(context, R.color.black))
                itemAdapter.notifyItemChanged(previousPosition)
            }
        }
    }
}
