/*
 * RecyclerView adapter over a mixed list of opportunities and communication items. getItemViewType
 * maps each item's class to view type 0 or 1, onCreateViewHolder builds the matching data-bound
 * holder, and onBindViewHolder checks the holder's class to cast the item back and fill it. The
 * two item kinds must stay in step across these three methods, since any other item type or view
 * type throws IllegalArgumentException.
 */
package ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageTextRowBinding;
import databinding.ViewOpportunityItemBinding;
import app.notificationcenter.NotificationCenterViewModel;
import app.opportunities.OpportunityViewHolder;
import app.ui.messages.BaseViewHolder;
import app.ui.messages.ClickActionListener;
import app.ui.messages.MessageViewHolder2;
import app.ui.messages.OnMessageSelectedListener;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.model.communications.CommunicationItem;
import com.zenrador.fismobile.model.opportunity.Opportunity;

import kotlin.collections.EmptyList;

import java.util.List;

public final class CommunicationsAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Items are read by position on every call, so replacing this list changes what each position
     * shows.
     */
    public List<?> items;
    /**
     * View type for communication items; opportunities use the literal 0.
     */
    public final int communicationViewType = 1;
    public final NotificationCenterViewModel notificationCenter;
    public final OnMessageSelectedListener listener;

    public CommunicationsAdapter(Context context, NotificationCenterViewModel notificationCenterViewModel, OnMessageSelectedListener listener) {
        super();
        this.context = context;
        this.notificationCenter = notificationCenterViewModel;
        this.listener = listener;
        this.items = EmptyList.INSTANCE;
    }

    @Override
    public int getItemViewType(int i) {
        // Opportunity is checked first; an object of neither type throws, so the list may hold
        // only these two kinds.
        Object obj = this.items.get(i);

        if (obj instanceof Opportunity) {
            return 0;
        } else if (obj instanceof CommunicationItem) {
            return this.communicationViewType;
        } else {
            throw new IllegalArgumentException("unknown view type");
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        BaseViewHolder holder;
        if (i == 0) {
            // Opportunity rows inflate with the parent's context, message rows with the context
            // given to the adapter.
            LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
            // attachToParent is false because RecyclerView adds the item view itself.
            ViewOpportunityItemBinding binding = (ViewOpportunityItemBinding) DataBindingUtil.inflate(layoutInflater, R.layout.view_opportunity_item, viewGroup, false, null);
            NotificationCenterViewModel viewModel = this.notificationCenter;
            holder = new OpportunityViewHolder(binding, viewModel);
        } else {
            if (i != this.communicationViewType) {
                throw new IllegalArgumentException("unknown view type");
            }

            LayoutInflater layoutInflater = LayoutInflater.from(this.context);
            ImageTextRowBinding binding = (ImageTextRowBinding) DataBindingUtil.inflate(layoutInflater, R.layout.simple_message_item, viewGroup, false, null);
            Context holderContext = this.context;
            OnMessageSelectedListener messageListener = this.listener;
            holder = new MessageViewHolder2(holderContext, binding, messageListener);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        if (holder instanceof MessageViewHolder2) {
            MessageViewHolder2 messageViewHolder = (MessageViewHolder2) holder;
            // This cast holds because a MessageViewHolder2 is only created for view type 1, which
            // getItemViewType returns only for a CommunicationItem.
            CommunicationItem item = (CommunicationItem) this.items.get(i);
            ImageTextRowBinding binding = messageViewHolder.binding;
            binding.mSubtitle.setText(item.getSubject());
            binding.mTitle.setText(item.creationDateString());
            // Both branches set a style, so a recycled row that showed a read item does not keep
            // that style for an unread one.
            if (item.isViewed()) {
                messageViewHolder.applyReadStyle();
            } else {
                messageViewHolder.applyUnreadStyle();
            }

            // A new listener is set on each bind so that a click refers to the item currently in
            // this row.
            binding.mContainer.setOnClickListener(new ClickActionListener(messageViewHolder, item));
        } else if (holder instanceof OpportunityViewHolder) {
            Opportunity item = (Opportunity) this.items.get(i);
            ((OpportunityViewHolder) holder).bind(item, 0);
        }
    }
}
