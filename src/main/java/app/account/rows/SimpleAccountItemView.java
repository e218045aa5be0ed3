package app.account.rows;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import databinding.AccountListSimpleItemBinding;

import com.zenrador.fismobile.view.OutlineProgressBar;

import kotlin.jvm.internal.Intrinsics;

/**
 * Account row with a flat layout and no action list. It inflates its own views, keeps each one,
 * and hands them to AccountRowView through the getters, so binding and click reporting come
 * entirely from the base class. Unlike AccountListItem it has no profile model, no actions and no
 * expand arrow, and it does not override bindAccount or refresh.
 */
public final class SimpleAccountItemView
extends AccountRowView {

    /**
     * Kept so callers can reach views not covered by the abstract getters; the fields below are
     * the same views taken from it once.
     */
    public final AccountListSimpleItemBinding binding;
    public final TextView accountItemName;
    public final TextView infoRowExtra;
    public final TextView endInfoRow0;
    public final TextView startInfoRow0;
    public final TextView currentBalance;
    public final TextView accountPlanDates;
    public final OutlineProgressBar balanceProgress;
    public final LinearLayout accountLayout;

    public SimpleAccountItemView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, int defaultsMask) {
        // Bits 4 and 8 of defaultsMask replace defStyleAttr and defStyleRes with 0; the attribute
        // set is not passed to the superclass.
        super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr, (defaultsMask & 8) != 0 ? 0 : defStyleRes);
        // With attachToRoot true, the layout becomes a child of this view, so the view itself is
        // the row.
        AccountListSimpleItemBinding inflated = AccountListSimpleItemBinding.inflate(LayoutInflater.from(context), this, true);
        // string2 only names the binding field each time, so a failed null check reports which
        // view is missing.
        String string2 = "inflate(LayoutInflater.from(context), this, true)";
        Intrinsics.checkNotNullExpressionValue(inflated, string2);
        this.binding = inflated;
        // The views sit directly on this binding rather than inside an included layout, which is
        // where this class differs from AccountListItem.
        TextView view = this.binding.accountItemName;
        string2 = "binding.accountItemName";
        Intrinsics.checkNotNullExpressionValue(view, string2);
        this.accountItemName = view;
        view = this.binding.infoRowExtra;
        string2 = "binding.infoRowExtra";
        Intrinsics.checkNotNullExpressionValue(view, string2);
        this.infoRowExtra = view;
        view = this.binding.endInfoRow0;
        string2 = "binding.endInfoRow0";
        Intrinsics.checkNotNullExpressionValue(view, string2);
        this.endInfoRow0 = view;
        view = this.binding.startInfoRow0;
        string2 = "binding.startInfoRow0";
        Intrinsics.checkNotNullExpressionValue(view, string2);
        this.startInfoRow0 = view;
        view = this.binding.currentBalance;
        string2 = "binding.currentBalance";
        Intrinsics.checkNotNullExpressionValue(view, string2);
        this.currentBalance = view;
        view = this.binding.accountPlanDates;
        string2 = "binding.accountPlanDates";
        Intrinsics.checkNotNullExpressionValue(view, string2);
        this.accountPlanDates = view;
        OutlineProgressBar progressBar = this.binding.balanceProgress;
        string2 = "binding.balanceProgress";
        Intrinsics.checkNotNullExpressionValue(progressBar, string2);
        this.balanceProgress = progressBar;
        // accountLayout is the view the base class gives a click listener in bindAccount.
        LinearLayout layout = this.binding.accountLayout;
        string2 = "binding.accountLayout";
        Intrinsics.checkNotNullExpressionValue(layout, string2);
        this.accountLayout = layout;
    }

    /**
     * These overrides each return a field set once in the constructor, so every bind writes to the
     * same views.
     */
    @Override
    public TextView getAccountItemName() {
        return this.accountItemName;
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

    public final AccountListSimpleItemBinding getBinding() {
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

    @Override
    public TextView getStartInfoRow0() {
        return this.startInfoRow0;
    }
}
