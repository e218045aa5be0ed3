/*
 * Builds an expandable account row: a card for one account plus a row of action buttons under it
 * that opens and closes. The constructor inflates the layout and keeps each view of the included
 * account card, and the base class reads those views through the overridden getters when it fills
 * in the account. bindAccount then rebuilds the action list from the account's flags and the
 * optional ProfileViewModel. refresh and setCollapsed show or hide that list and flip the arrow
 * image to match.
 */
package app.account.rows;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.clicks.ClickAction;
import databinding.AccountListItemBinding;
import app.profile.viewmodel.ProfileViewModel;
import app.ui.ViewExtensionsKt;
import app.ui.listeners.DispatchingClickListener;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.fragment.account.AccountAction;
import com.zenrador.fismobile.model.ReimbursementMethod;
import com.zenrador.fismobile.model.account.Account;
import com.zenrador.fismobile.model.account.InvestSolutionState;
import com.zenrador.fismobile.model.profile.ProfileUser;
import com.zenrador.fismobile.view.OutlineProgressBar;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AccountListItem
extends AccountRowView {

    /**
     * May be null, either because the caller passed null or because bit 2 of defaultsMask was set;
     * bindAccount then treats the profile as having no reimbursement methods.
     */
    public final ProfileViewModel profileHolder;
    public final AccountListItemBinding binding;
    public final TextView itemName;
    public final TextView infoRowExtra;
    public final TextView endInfoRow0;
    public final TextView startInfoRow0;
    public final TextView currentBalance;
    public final TextView accountPlanDates;
    public final OutlineProgressBar balanceProgress;
    public final LinearLayout accountLayout;
    /**
     * Set through setOnActionHandler; getOnActionHandler throws if it is read before being set.
     */
    public Function2<? super Account, ? super AccountAction, Unit> onActionHandler;

    /**
     * Each set bit in defaultsMask swaps one argument for its default: 2 nulls the profile model,
     * 8 zeroes defStyleAttr and 0x10 zeroes defStyleRes.
     */
    public AccountListItem(Context context, ProfileViewModel profileViewModel, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, int defaultsMask) {
        super(context, null, (defaultsMask & 8) != 0 ? 0 : defStyleAttr, (defaultsMask & 0x10) != 0 ? 0 : defStyleRes);
        this.profileHolder = (defaultsMask & 2) != 0 ? null : profileViewModel;
        // With attachToRoot true, the inflated layout becomes a child of this row.
        AccountListItemBinding inflated = AccountListItemBinding.inflate(LayoutInflater.from(context), this, true);
        View includedLayout = inflated.included.accountLayout;
        Intrinsics.checkNotNullExpressionValue(includedLayout, "it.included.accountLayout");
        // drop the bottom padding of the included account row
        includedLayout.setPadding(includedLayout.getPaddingLeft(), includedLayout.getPaddingTop(), includedLayout.getPaddingRight(), 0);
        this.binding = inflated;
        // Each view is null-checked once and kept, so the getters hand the base class the same
        // instances every time; a missing binding field fails here rather than later in
        // bindAccount.
        TextView view = this.binding.included.accountItemName;
        Intrinsics.checkNotNullExpressionValue(view, "binding.included.accountItemName");
        this.itemName = view;
        view = this.binding.included.infoRowExtra;
        Intrinsics.checkNotNullExpressionValue(view, "binding.included.infoRowExtra");
        this.infoRowExtra = view;
        view = this.binding.included.endInfoRow0;
        Intrinsics.checkNotNullExpressionValue(view, "binding.included.endInfoRow0");
        this.endInfoRow0 = view;
        view = this.binding.included.startInfoRow0;
        Intrinsics.checkNotNullExpressionValue(view, "binding.included.startInfoRow0");
        this.startInfoRow0 = view;
        view = this.binding.included.currentBalance;
        Intrinsics.checkNotNullExpressionValue(view, "binding.included.currentBalance");
        this.currentBalance = view;
        view = this.binding.included.accountPlanDates;
        Intrinsics.checkNotNullExpressionValue(view, "binding.included.accountPlanDates");
        this.accountPlanDates = view;
        OutlineProgressBar progressBar = this.binding.included.balanceProgress;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.included.balanceProgress");
        this.balanceProgress = progressBar;
        LinearLayout layout = this.binding.included.accountLayout;
        Intrinsics.checkNotNullExpressionValue(layout, "binding.included.accountLayout");
        this.accountLayout = layout;
    }

    /**
     * Appends one action button to actionsLayout, so the order of calls sets the order on screen.
     * The label comes from the action's string resource and the click goes to a ClickAction built
     * from this row and the action; the onClick and defaultsMask arguments are not read.
     */
    public static ActionItemView addAction(AccountListItem accountListItem, AccountAction accountAction, Function0<Unit> onClick, int defaultsMask) {
        Context context = accountListItem.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // 14 is 2+4+8, so the 4 and 8 bits make ActionItemView use 0 for both style arguments.
        ActionItemView actionItemView = new ActionItemView(context, null, 0, 0, 14);
        actionItemView.setLabel(accountAction.getResId());
        accountListItem.getBinding().actionsLayout.addView(actionItemView);
        actionItemView.setOnClickListener(new ClickAction(accountListItem, accountAction, null));
        return actionItemView;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public Account bindAccount() {
        Account account = this.getAccount();
        if (account == null) {
            return null;
        }
        super.bindAccount();
        // Clearing first keeps repeated binds from stacking duplicate buttons.
        this.getBinding().actionsLayout.removeAllViews();
        addAction(this, AccountAction.DETAILS, null, 2);
        if (account.isHSA()) {
            addAction(this, AccountAction.CONTRIBUTIONS, null, 2);
            if (account.isInvestmentAvailable()) {
                InvestSolutionState investmentSolutionState = account.getInvestmentSolutionState();
                // Only the DEVENIR and DRIVE states add a button (the in-app or web-portal
                // investments action); any other state adds none.
                switch (investmentSolutionState) {
                    case DEVENIR:
                        addAction(this, AccountAction.INVESTMENTS, null, 2);
                        break;
                    case DRIVE:
                        addAction(this, AccountAction.INVESTMENTS_WEB_PORTAL, null, 2);
                        break;
                    default:
                        break;
                }
            }
            if (account.isHSAAdvanceEligible()) {
                addAction(this, AccountAction.HSA_ADVANCE, null, 2);
            }
        }
        addAction(this, AccountAction.TRANSACTIONS, null, 2);
        ProfileViewModel profileViewModel = this.profileHolder;
        // A null profile model or a null method list both become the empty list, so the CARD check
        // fails and no connected-cash action is added.
        List<?> methods = profileViewModel == null ? null : profileViewModel.getAvailableReimbursementMethods();
        List<?> availableMethods = methods == null ? EmptyList.INSTANCE : methods;
        ReimbursementMethod method = ReimbursementMethod.CARD;
        if (availableMethods.contains(method)) {
            ProfileViewModel holder = this.profileHolder;
            ProfileUser profileUser;
            ReimbursementMethod reimbursementMethod;
            if (holder != null && (profileUser = holder.profileUser) != null) {
                reimbursementMethod = profileUser.getReimbursementMethod();
            } else {
                reimbursementMethod = null;
            }
            // Example: if CARD is offered but the user's method is any other non-null value,
            // CONNECTED_CASH is added; if the method is CARD or null, it is not.
            if (reimbursementMethod != null && this.profileHolder.profileUser.getReimbursementMethod() != method) {
                addAction(this, AccountAction.CONNECTED_CASH, null, 2);
            }
        }
        if (account.isAutoPayEnabled() || account.isAutoReimbursementEnabled()) {
            addAction(this, AccountAction.PREFERENCES, null, 2);
        }
        // 4 is INVISIBLE, which keeps the arrow's space in the layout, and 0 is VISIBLE.
        this.getBinding().expandArrow.setVisibility(this.getBinding().actionsLayout.getChildCount() == 0 ? 4 : 0);
        this.getBinding().expandArrow.setOnClickListener(new DispatchingClickListener(this));
        return account;
    }

    @Override
    public void refresh() {
        Function1<? super Account, Unit> accountClicked = this.onAccountClicked;
        if (accountClicked != null) {
            accountClicked.invoke(this.getAccount());
        }
        View view = this.binding.actionsLayout;
        Intrinsics.checkNotNullExpressionValue(view, "binding.actionsLayout");
        // toggle the actions and point the arrow accordingly
        view.setVisibility(view.getVisibility() == 0 ? 8 : 0);
        // Reads the visibility that was just set, so the arrow points up when the list is shown
        // (0) and down when it is gone (8).
        this.binding.expandArrow.setImageResource(view.getVisibility() == 0 ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
    }

    /**
     * These overrides give AccountRowView the views of the included card layout to bind.
     */
    @Override
    public TextView getAccountItemName() {
        return this.itemName;
    }

    @Override
    public LinearLayout getAccountLayout() {
        return this.accountLayout;
    }

    @Override
    public TextView getAccountPlanDates() {
        return this.accountPlanDates;
    }

    @Override
    public OutlineProgressBar getBalanceProgress() {
        return this.balanceProgress;
    }

    public final AccountListItemBinding getBinding() {
        return this.binding;
    }

    @Override
    public TextView getCurrentBalance() {
        return this.currentBalance;
    }

    @Override
    public TextView getEndInfoRow0() {
        return this.endInfoRow0;
    }

    @Override
    public TextView getInfoRowExtra() {
        return this.infoRowExtra;
    }

    /**
     * Throws an uninitialized-property exception if setOnActionHandler was never called.
     */
    public final Function2<Account, AccountAction, Unit> getOnActionHandler() {
        Function2<? super Account, ? super AccountAction, Unit> handler = this.onActionHandler;
        if (handler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onActionHandler");
            throw null;
        }
        return (Function2<Account, AccountAction, Unit>) handler;
    }

    @Override
    public TextView getStartInfoRow0() {
        return this.startInfoRow0;
    }

    /**
     * Passes !collapsed to setVisibleIf for the actions layout, and uses the same arrow images as
     * refresh: down when collapsed, up otherwise.
     */
    public final void setCollapsed(boolean collapsed) {
        LinearLayout actionsLayout = this.binding.actionsLayout;
        Intrinsics.checkNotNullExpressionValue(actionsLayout, "binding.actionsLayout");
        ViewExtensionsKt.setVisibleIf(actionsLayout, !collapsed);
        this.binding.expandArrow.setImageResource(collapsed ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up);
    }

    public final void setOnActionHandler(Function2<? super Account, ? super AccountAction, Unit> handler) {
        // A null handler is rejected here, so after this call getOnActionHandler no longer throws.
        Intrinsics.checkNotNullParameter(handler, "<set-?>");
        this.onActionHandler = handler;
    }
}
