/*
 * Holds the logic shared by account row views. Subclasses supply the concrete views through
 * abstract getters, and this class fills them with an account's header, plan dates, balances,
 * progress bar and colours. setAccount stores the account and then binds it at once, so
 * bindAccount always sees the account it was just given. refresh passes that account to the
 * optional onAccountClicked callback.
 */
package app.account.rows;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.DateFormatter;
import app.ui.ViewExtensionsKt;
import app.ui.listeners.DispatchingClickListener;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.model.account.Account;
import com.zenrador.fismobile.view.OutlineProgressBar;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class AccountRowView
extends LinearLayout {

    /**
     * Optional; refresh skips it when it is null.
     */
    public Function1<? super Account, Unit> onAccountClicked;
    public Account account;

    public AccountRowView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    @SuppressLint(value={"SetTextI18n"})
    public Account bindAccount() {
        Account account = this.account;
        if (account == null) {
            return null;
        }
        this.getAccountItemName().setText(account.getDisplayHeader());
        if (account.getAreDatesAvailable()) {
            DateFormatter dateFormatter = DateFormatter.INSTANCE;
            String start = dateFormatter.formatSlash(account.getPlanStartDateAsDate());
            // A date that formats to null becomes an empty string, so a missing end date gives
            // text of the form "<start> - ".
            String startText = start == null ? "" : start;
            String end = dateFormatter.formatSlash(account.getPlanEndDateAsDate());
            String endText = end != null ? end : "";
            ViewExtensionsKt.show(this.getAccountPlanDates());
            this.getAccountPlanDates().setText(startText + " - " + endText);
        } else {
            ViewExtensionsKt.hide(this.getAccountPlanDates());
        }
        // The balance text is written only when the balance is visible (0); otherwise the view is
        // GONE (8) and its text is left as it was.
        this.getCurrentBalance().setVisibility(account.isBalanceVisible() ? 0 : 8);
        if (account.isBalanceVisible()) {
            ViewExtensionsKt.setBalanceInfo(this.getCurrentBalance(), account.getMainBalanceInfo());
        }
        ViewExtensionsKt.setBalanceInfo(this.getStartInfoRow0(), account.getPrimaryBalanceInfo());
        ViewExtensionsKt.setBalanceInfo(this.getEndInfoRow0(), account.getSecondaryBalanceInfo());
        ViewExtensionsKt.setBalanceInfo(this.getInfoRowExtra(), account.getExtraBalanceInfo());
        // Visibility and progress are set separately: the ratio is applied only when graph info
        // exists, whatever the visibility flag says.
        this.getBalanceProgress().setVisibility(account.isBalanceProgressVisible() ? 0 : 8);
        Pair<Number, Number> balanceGraphInfo = account.getBalanceGraphInfo();
        if (balanceGraphInfo != null) {
            ViewExtensionsKt.setProgressFromRatio(this.getBalanceProgress(), balanceGraphInfo);
        }
        // getInfoTextColor is used as a colour resource id and is turned into a colour value for
        // both the name and the dates.
        this.getAccountItemName().setTextColor(ContextCompat.getColor(this.getContext(), account.getInfoTextColor()));
        this.getAccountPlanDates().setTextColor(ContextCompat.getColor(this.getContext(), account.getInfoTextColor()));
        Drawable drawable = ContextCompat.getDrawable(this.getContext(),
                account.isDormant() ? R.drawable.progress_bar_dormant : R.drawable.progress_bar);
        // If the drawable cannot be loaded, the bar keeps its current drawable.
        if (drawable != null) {
            this.getBalanceProgress().setProgressDrawable(drawable);
        }
        this.getAccountLayout().setOnClickListener(new DispatchingClickListener(this));
        return account;
    }

    public void refresh() {
        Function1<? super Account, Unit> function1 = this.onAccountClicked;
        if (function1 != null) {
            function1.invoke(this.account);
        }
    }

    public final Account getAccount() {
        return this.account;
    }

    public abstract TextView getAccountItemName();

    public abstract View getAccountLayout();

    public abstract TextView getAccountPlanDates();

    public abstract OutlineProgressBar getBalanceProgress();

    public abstract TextView getCurrentBalance();

    public abstract TextView getEndInfoRow0();

    public abstract TextView getInfoRowExtra();

    public final Function1<Account, Unit> getOnAccountClicked() {
        return (Function1<Account, Unit>) this.onAccountClicked;
    }

    public abstract TextView getStartInfoRow0();

    public final void setAccount(Account account) {
        // The field must be set before bindAccount runs, because bindAccount reads it; passing
        // null stores null but leaves the views showing the old account.
        this.account = account;
        this.bindAccount();
    }

    public final void setOnAccountClicked(Function1<? super Account, Unit> function1) {
        this.onAccountClicked = function1;
    }
}
