package app.ui.messages;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.fragment.notifications.NotificationAdapter;
import com.zenrador.fismobile.model.communications.CommunicationItem;

import databinding.MessageItemBinding;

/**
 * A message row of the notification center. Swiping it reveals, on the left, the action that
 * toggles the read state and, on the right, the delete action.
 */
public final class MessageViewHolder extends BaseViewHolder {
    public final Context context;
    public final MessageItemBinding binding;
    public final NotificationAdapter adapter;

    public MessageViewHolder(Context context, MessageItemBinding binding, NotificationAdapter adapter) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.adapter = adapter;
    }

    /** Draws a read message; its left action marks it unread again. */
    public final void bindViewed(MessageItemBinding binding, CommunicationItem item, int position) {
        binding.subjectText.setTypeface(null, Typeface.NORMAL);
        binding.subjectText.setTextColor(ContextCompat.getColor(context, R.color.inactive_gray));
        binding.leftActionView.setOnClickListener(new NotificationActionListener(this, item, binding, position, 0));
    }

    /** Draws an unread message; its left action marks it read. */
    public final void bindUnviewed(MessageItemBinding binding, CommunicationItem item, int position) {
        binding.subjectText.setTypeface(null, Typeface.BOLD);
        binding.subjectText.setTextColor(ContextCompat.getColor(context, R.color.primary));
        binding.leftActionView.setOnClickListener(new NotificationActionListener(this, item, binding, position, 1));
    }

    /** Redraws the row of a message just marked unread, whose action is now to read it. */
    public final void bindRead(MessageItemBinding binding, CommunicationItem item, int position) {
        bindUnviewed(binding, item, position);
    }

    /** Redraws the row of a message just marked read. */
    public final void bindUnread(MessageItemBinding binding, CommunicationItem item, int position) {
        bindViewed(binding, item, position);
    }
}
