/*
 * RecyclerView adapter for the notification center, showing one list that mixes message items and
 * opportunity items. communications and opportunities hold the source lists. applyFilter rebuilds
 * items from them according to listFilter, sorts it, refreshes the view, and toggles the
 * fragment's empty-state and content views. getItemViewType and onCreateViewHolder map each item
 * class to a holder. onBindViewHolder fills message rows, wires their swipe and click listeners,
 * and restores each row's swipe state from positionMap. setMessageViewed records a read or unread
 * change in the view model and logs the matching analytics event.
 */
package com.zenrador.fismobile.fragment.notifications;

import analytics.events.AccountEvent;
import analytics.events.AnalyticsEvents;
import analytics.events.NavController2;
import analytics.events.ToggleEvent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.DateConverter;
import app.ui.ViewExtensionsKt;

import app.exceptions.OperationCanceledException;

import com.bpc.fismobile.R;
import com.daimajia.swipe.SwipeLayout;
import com.zenrador.fismobile.model.communications.CommunicationItem;
import com.zenrador.fismobile.model.opportunity.Opportunity;

import e0.AllItemsComparator;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.ui.messages.BaseViewHolder;
import app.ui.messages.MessageClickListener;
import app.ui.messages.MessageViewHolder;
import app.ui.messages.OpportunityViewHolder;
import app.ui.messages.SwipeActionListener;
import app.ui.messages.SwipeCloseRunnable;

import databinding.MessageItemBinding;
import databinding.ViewNotificarionsOpportunityItemBinding;

import app.ui.messages.ClickActionListener;
import app.listeners.ClickDispatcher;

import kotlin.jvm.internal.Intrinsics;

import app.notificationcenter.NotificationCenterViewModel;

import org.threeten.bp.LocalDateTime;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class NotificationAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final NotificationCenterFragment fragment;
    /**
     * Source lists; items is rebuilt from them only in applyFilter, so a change here shows after
     * the next applyFilter or refreshItems call.
     */
    public List<CommunicationItem> communications;
    public List<Opportunity> opportunities;
    /**
     * What the RecyclerView shows; each element must be a CommunicationItem or an Opportunity,
     * since getItemViewType, onBindViewHolder and getSortTimestamp throw or fail a cast on
     * anything else.
     */
    public List<? extends Object> items;
    /**
     * Read only when applyFilter runs; setting it alone does not change the list on screen.
     */
    public ListFilter listFilter;
    /**
     * Swipe state per adapter position, so a recycled row reopens as it was left. Keys are
     * positions, not items, and applyFilter does not clear them, so after a re-sort a state
     * follows the position to whatever item now sits there.
     */
    public final Map<Integer, SwipePosition> positionMap;

    public NotificationAdapter(Context context, NotificationCenterFragment fragment) {
        EmptyList emptyList;
        this.context = context;
        this.fragment = fragment;
        this.listFilter = ListFilter.ALL;
        emptyList = EmptyList.INSTANCE;
        // All three lists start as the shared empty list, so getItemCount is 0 until applyFilter
        // runs.
        this.items = emptyList;
        this.communications = emptyList;
        this.opportunities = emptyList;
        this.positionMap = new LinkedHashMap<>();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = this.items.get(position);
        if(item instanceof CommunicationItem) {
            return ItemViewType.COMMUNICATION.ordinal();
        }
        if(!(item instanceof Opportunity)) {
            throw new IllegalArgumentException("Unknown item view type");
        }
        return ItemViewType.OPPORTUNITIES.ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BaseViewHolder holder = (BaseViewHolder)viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The holder class follows from the view type, so an OpportunityViewHolder here means the
        // item at this position is an Opportunity.
        if(holder instanceof OpportunityViewHolder) {
            OpportunityViewHolder opportunityHolder = (OpportunityViewHolder)holder;
            Opportunity opportunity = (Opportunity)this.items.get(position);
            opportunityHolder.binding.setOpportunity(opportunity);
            opportunityHolder.binding.executePendingBindings();
            opportunityHolder.binding.itemContainer.setOnClickListener(new ClickDispatcher(opportunity, opportunityHolder));
            return;
        }
        if(!(holder instanceof MessageViewHolder)) {
            throw new IllegalArgumentException("Unknown item view holder");
        }
        MessageViewHolder messageHolder = (MessageViewHolder)holder;
        CommunicationItem item = (CommunicationItem)this.items.get(position);
        Map<Integer, SwipePosition> positions = messageHolder.adapter.positionMap;
        Integer key = position;
        SwipePosition middle = SwipePosition.MIDDLE;
        // Seeds MIDDLE for a position bound for the first time, so the restore step below finds a
        // closed state rather than none.
        if(!positions.containsKey(key)) {
            positions.put(key, middle);
        }
        MessageItemBinding binding = messageHolder.binding;
        binding.subjectText.setText(item.getSubject());
        binding.dateText.setText(item.creationDateString());
        // Viewed messages pass null in place of the left action view; only unviewed ones get that
        // view on the left edge.
        binding.swipeLayout.addDrag(SwipeLayout.DragEdge.Left, item.isViewed() ? null : binding.leftActionView);
        binding.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, binding.rightActionView);
        // The swipe listener is registered only once per recycled layout
        if(binding.swipeLayout.getTag() == null) {
            binding.swipeLayout.setTag(Integer.valueOf(position));
            SwipeLayout swipeLayout = binding.swipeLayout;
            SwipeActionListener listener = new SwipeActionListener(binding, messageHolder, item);
            swipeLayout.addSwipeListener(listener);
        }
        else {
            binding.swipeLayout.setTag(Integer.valueOf(position));
        }
        // Viewed and unviewed rows are styled by separate holder methods, which also receive the
        // position.
        if(item.isViewed()) {
            messageHolder.bindViewed(binding, item, position);
        }
        else {
            messageHolder.bindUnviewed(binding, item, position);
        }
        // One listener class serves both targets, told apart by 0 for the message body and 1 for
        // the right action view.
        binding.messageContainer.setOnClickListener(new MessageClickListener(messageHolder, item, 0));
        binding.rightActionView.setOnClickListener(new MessageClickListener(messageHolder, item, 1));
        NotificationAdapter adapter = messageHolder.adapter;
        SwipePosition swipePosition = adapter.positionMap.get(position);
        if(swipePosition == null) {
            adapter.positionMap.put(position, middle);
            return;
        }
        // Restore the swipe state remembered for this position
        FrameLayout targetLayout;
        SwipeCloseRunnable runnable;
        // LEFT and RIGHT post a SwipeCloseRunnable, given 0 or 1, to run after this bind returns;
        // MIDDLE closes the layout at once and returns.
        switch(swipePosition) {
            case LEFT: {
                targetLayout = binding.swipeLayout;
                runnable = new SwipeCloseRunnable(binding, 0);
                break;
            }
            case RIGHT: {
                targetLayout = binding.swipeLayout;
                runnable = new SwipeCloseRunnable(binding, 1);
                break;
            }
            case MIDDLE: {
                binding.swipeLayout.close(false, true);
                return;
            }
            default: {
                // Not reached for the three current SwipePosition values.
                throw new OperationCanceledException(4);
            }
        }
        targetLayout.post(runnable);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Message rows inflate with the adapter's context and get this adapter; opportunity rows
        // inflate with the parent's context and get the fragment's view model instead.
        if(viewType == ItemViewType.COMMUNICATION.ordinal()) {
            Context itemContext = this.context;
            LayoutInflater inflater = LayoutInflater.from(itemContext);
            MessageItemBinding itemMessageBinding = (MessageItemBinding)DataBindingUtil.inflate(inflater, R.layout.message_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(itemMessageBinding, "inflate(\n               …  false\n                )");
            return new MessageViewHolder(itemContext, itemMessageBinding, this);
        }
        if(viewType != ItemViewType.OPPORTUNITIES.ordinal()) {
            // Any view type other than the two ItemViewType ordinals is rejected.
            throw new IllegalArgumentException("Unknown item view type");
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewNotificarionsOpportunityItemBinding opportunityItemBinding = (ViewNotificarionsOpportunityItemBinding)DataBindingUtil.inflate(inflater, R.layout.view_notificarions_opportunity_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(opportunityItemBinding, "inflate(\n               …, false\n                )");
        NotificationCenterViewModel notificationCenterViewModel = this.fragment.getViewModel();
        return new OpportunityViewHolder(opportunityItemBinding, notificationCenterViewModel);
    }

    /**
     * Updates the view model first, then logs MESSAGE_MARKED_READ or MESSAGE_MARKED_UNREAD with
     * the message's request key and subject; the tracker comes from the base activity hosting the
     * fragment.
     */
    public final void setMessageViewed(CommunicationItem communicationItem, boolean viewed) {
        NotificationCenterFragment notificationCenterFragment = this.fragment;
        notificationCenterFragment.getViewModel().markViewed(communicationItem, viewed);
        NavController2 analyticsTracker = ViewExtensionsKt.requireBaseActivity(notificationCenterFragment).getAnalyticsTracker();
        ToggleEvent toggleEvent = viewed ? AnalyticsEvents.MESSAGE_MARKED_READ : AnalyticsEvents.MESSAGE_MARKED_UNREAD;
        analyticsTracker.logEvent(toggleEvent, new AccountEvent(communicationItem.getCommunicationRequestKey(), communicationItem.getSubject(), null, 4));
    }

    /** setMessageViewed under the name the message rows call it by. */
    public final void setViewed(CommunicationItem communicationItem, boolean viewed) {
        setMessageViewed(communicationItem, viewed);
    }

    /** The remembered swipe state of each row, by position. */
    public final Map<Integer, SwipePosition> getSwipePositions() {
        return positionMap;
    }

    /** {@link #applyFilter} under the name the filter buttons call it by. */
    public final void refreshItems() {
        applyFilter();
    }

    public final void applyFilter() {
        // Switches on the ordinal, so case numbers follow ListFilter's declaration order: 0 is
        // ALL, 1 MESSAGES, 2 OPPORTUNITIES.
        switch(this.listFilter.ordinal()) {
            case 0: {
                List opportunityList = this.opportunities;
                List communicationList = this.communications;
                // ALL joins opportunities ahead of communications, then orders the merged list
                // with AllItemsComparator, which is given this adapter.
                this.items = CollectionsKt.sortedWith(CollectionsKt.plus(opportunityList, communicationList), new AllItemsComparator(this));
                break;
            }
            case 1: {
                List communicationList = this.communications;
                // MESSAGES and OPPORTUNITIES each sort their single list newest first with the
                // matching date comparator.
                this.items = CollectionsKt.sortedWith(communicationList, new CommunicationDateComparator<>());
                break;
            }
            case 2: {
                List opportunityList = this.opportunities;
                this.items = CollectionsKt.sortedWith(opportunityList, new OpportunityDateComparator<>());
                break;
            }
            default: {
                throw new OperationCanceledException(4);
            }
        }
        // Every row is redrawn, but positionMap is kept, so remembered swipe states stay tied to
        // positions in the new order.
        this.notifyDataSetChanged();
        NotificationCenterFragment notificationCenterFragment = this.fragment;
        // An empty result shows emptyStateView and hides contentView, and a non-empty one does the
        // reverse (0 is View.VISIBLE, 8 is View.GONE); each view is skipped while the fragment's
        // binding is null.
        if(this.items.size() == 0) {
            View emptyStateView = notificationCenterFragment.binding == null ? null : notificationCenterFragment.binding.emptyStateView;
            if(emptyStateView != null) {
                emptyStateView.setVisibility(0);
            }
            View contentView = notificationCenterFragment.binding == null ? null : notificationCenterFragment.binding.contentView;
            if(contentView != null) {
                contentView.setVisibility(8);
            }
        }
        else {
            View emptyStateView = notificationCenterFragment.binding == null ? null : notificationCenterFragment.binding.emptyStateView;
            if(emptyStateView != null) {
                emptyStateView.setVisibility(8);
            }
            View contentView = notificationCenterFragment.binding == null ? null : notificationCenterFragment.binding.contentView;
            if(contentView != null) {
                contentView.setVisibility(0);
            }
        }
    }

    /**
     * Gives an epoch-millisecond sort key for either item type; a missing date yields 0, below any
     * date after 1970. Example: an undated opportunity gets 0, and a message inserted at 1000 ms
     * gets 1000.
     */
    public final long getSortTimestamp(Object item) {
        if(item instanceof Opportunity) {
            LocalDateTime createDate = ((Opportunity)item).getCreateDate();
            return createDate == null ? 0L : DateConverter.toEpochMillis(createDate);
        }
        if(!(item instanceof CommunicationItem)) {
            // Items of any other class are rejected.
            throw new IllegalArgumentException("Unknown comunication item");
        }
        Date insertDate = ((CommunicationItem)item).getInsertDte();
        return insertDate == null ? 0L : insertDate.getTime();
    }

    /**
     * Ordinals serve as the view-type ints passed from getItemViewType to onCreateViewHolder.
     */
    public enum ItemViewType {
        COMMUNICATION,
        OPPORTUNITIES
    }

    /**
     * applyFilter switches on these ordinals, so adding or reordering constants means updating its
     * cases.
     */
    public enum ListFilter {
        ALL,
        MESSAGES,
        OPPORTUNITIES
    }
}
