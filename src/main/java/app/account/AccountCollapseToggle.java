/*
 * Handles a tap on a collapsible account row. It logs whether the row is being expanded or
 * collapsed, then flips the shared CollapsibleAccount's collapsed flag. Next it asks the holder's
 * adapter to rebind that row, and finally passes the row's position to the collapse handler. The
 * Account argument is cast but not otherwise used.
 */
package app.account;

import app.ui.ViewExtensionsKt;

import com.zenrador.fismobile.model.account.Account;

import analytics.events.AnalyticsEvents;
import analytics.events.NavController2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AccountCollapseToggle extends Lambda implements Function1 {
    public final CollapsibleAccountViewHolder viewHolder;
    public final CollapsibleAccount item;

    public AccountCollapseToggle(final CollapsibleAccountViewHolder collapsibleAccountViewHolder, final CollapsibleAccount collapsibleAccount) {
        super(1);
        this.viewHolder = collapsibleAccountViewHolder;
        this.item = collapsibleAccount;
    }

    @Override
    public final Object invoke(final Object p) {
        final Account account = (Account) p;
        final NavController2 nav = ViewExtensionsKt.requireBaseActivity(this.viewHolder.view).getAnalytics();
        // The event is chosen from the flag before it flips, so a row that is collapsed now logs
        // EXPANDED.
        NavController2.logEvent(nav, this.item.collapsed ? AnalyticsEvents.ACCOUNT_SUMMARY_EXPANDED : AnalyticsEvents.ACCOUNT_SUMMARY_COLLAPSED, null, 2);
        final CollapsibleAccount item = this.item;
        item.collapsed = !item.collapsed;
        final CollapsibleAccountViewHolder viewHolder = this.viewHolder;
        // The rebind runs after the flip, so onBindViewHolder reads the new state.
        viewHolder.adapter.onPositionChanged(viewHolder.getBindingAdapterPosition());
        final CollapsibleAccountViewHolder viewHolder2 = this.viewHolder;
        viewHolder2.collapseHandler.invoke(viewHolder2.getBindingAdapterPosition());
        return Unit.INSTANCE;
    }
}
