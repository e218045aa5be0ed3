/*
 * Keeps a shared selection of account activity items in step with one row's checkbox. Each change
 * adds or removes the row's item in selectedItems and writes the new size to selectedCount while
 * holding the AccountActivityInfo's lock. It then runs refreshView outside the lock, so the pay
 * screen can recompute its state from the updated count.
 */
package app.repayment.ui;

import android.widget.CompoundButton;

import app.repayment.OnlineRepaymentViewModel;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class AccountActivityCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final OnlineRepaymentViewModel.AccountActivityInfo accountActivityInfo;

    public final AccountActivityItem item;

    public final Function0 refreshView;

    public AccountActivityCheckListener(OnlineRepaymentViewModel.AccountActivityInfo accountActivityInfo, AccountActivityItem item, Function0 refreshView) {
        this.accountActivityInfo = accountActivityInfo;
        this.item = item;
        this.refreshView = refreshView;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        OnlineRepaymentViewModel.AccountActivityInfo accountActivityInfo = this.accountActivityInfo;
        AccountActivityItem item = this.item;
        Function0 refreshView = this.refreshView;
        Intrinsics.checkNotNullParameter(accountActivityInfo, "$accountActivityInfo");
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(refreshView, "$refreshView");
        Intrinsics.checkNotNullParameter(item, "item");
        // The adapter takes the same lock for its contains check, so the list and the count never
        // appear out of step to it.
        synchronized (accountActivityInfo) {
            if (isChecked) {
                accountActivityInfo.selectedItems.add(item);
            } else {
                // Unchecking removes one matching entry; the adapter detaches this listener before
                // restoring a row's state, so its setChecked calls never reach here.
                accountActivityInfo.selectedItems.remove(item);
            }
            // Example: with two items selected, unchecking one drops selectedCount to 1.
            accountActivityInfo.selectedCount.set(accountActivityInfo.selectedItems.size());
        }
        refreshView.invoke();
    }
}
