/*
 * Handles taps on a message row for the notification list. The holder supplies the adapter, and
 * through it the fragment that navigates and the view model that deletes. For an open, the item is
 * marked viewed before the navigation starts.
 */
package app.ui.messages;

import android.view.View;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.model.communications.CommunicationItem;

import app.ui.ViewExtensionsKt;

/**
 * Clicks on a message row: kind 0 opens the message, marking it read; any other kind deletes it.
 */
public final class MessageClickListener implements View.OnClickListener {
    public final MessageViewHolder holder;
    public final CommunicationItem item;
    public final int kind;

    public MessageClickListener(MessageViewHolder holder, CommunicationItem item, int kind) {
        this.holder = holder;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            if (!item.isViewed()) {
                // Only an unviewed item is marked, so opening a message that is already read sends
                // no update.
                holder.adapter.setMessageViewed(item, true);
            }
            // The details screen gets the item through CommunicationDetailsFragmentArgs, under the
            // key that its fromBundle reads.
            ViewExtensionsKt.navigateIfNotCurrent$default(holder.adapter.fragment, R.id.message_fragment,
                    new CommunicationDetailsFragmentArgs(item).toBundle(), false, 4);
        } else {
            holder.adapter.fragment.getViewModel().deleteMessage(item);
        }
    }
}
