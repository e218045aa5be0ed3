/*
 * Holds one message row of the communications list. It takes the row's type icon, arrow, date and
 * subject views from the binding once and hands them to the base holder through its getters. The
 * parent listener is what a kind 0 ClickActionListener calls with the clicked communication item.
 */
package app.ui.messages;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.ImageTextRowBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MessageViewHolder2 extends BaseCommunicationViewHolder<ImageTextRowBinding> {
    public final ImageView arrowView;
    public final TextView dateView;
    /**
     * Receives the clicked message's communication item and must be non-null.
     */
    public final OnMessageSelectedListener parent;
    public final TextView subjectView;
    public final ImageView typeIcon;

    /**
     * Checks the context and the listener, then caches each binding view, throwing at once if any
     * of them is null.
     */
    public MessageViewHolder2(Context context, ImageTextRowBinding imageTextRowBinding, OnMessageSelectedListener onMessageSelectedListener) {
        super(context, imageTextRowBinding);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onMessageSelectedListener, "parent");
        this.parent = onMessageSelectedListener;
        ImageView imageView = imageTextRowBinding.messageTypeIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.messageTypeIcon");
        this.typeIcon = imageView;
        ImageView imageView2 = imageTextRowBinding.arrowView;
        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.arrowView");
        this.arrowView = imageView2;
        TextView textView = imageTextRowBinding.messageDate;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.messageDate");
        this.dateView = textView;
        TextView textView2 = imageTextRowBinding.messageSubject;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.messageSubject");
        this.subjectView = textView2;
    }

    /**
     * Each getter returns a view cached at construction instead of reading the binding again.
     */
    @Override // app.ui.messages.BaseCommunicationViewHolder
    public final ImageView getArrowView() {
        return this.arrowView;
    }

    @Override // app.ui.messages.BaseCommunicationViewHolder
    public final TextView getDateView() {
        return this.dateView;
    }

    @Override // app.ui.messages.BaseCommunicationViewHolder
    public final TextView getSubjectView() {
        return this.subjectView;
    }

    @Override // app.ui.messages.BaseCommunicationViewHolder
    public final ImageView getTypeIcon() {
        return this.typeIcon;
    }
}
