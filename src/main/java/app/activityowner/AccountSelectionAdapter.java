/*
 * Adapter that lists accounts as checkable rows, each wrapped in a Selectable whose selected flag
 * the row checkbox writes. The adapter gives its change callback to every holder it creates.
 * getSelectedAccounts later filters the current list by that flag and unwraps the accounts.
 */
package app.activityowner;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import accountactivity.CheckedChangeListener;

import databinding.ViewAddDependentAccountItemBinding;
import app.ui.messages.ClickActionListener;
import app.ui.Selectable;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.model.account.Account;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AccountSelectionAdapter extends RecyclerView.Adapter<AccountSelectionViewHolder> {
    public final Function0<Unit> selectionChangedListener;
    /**
     * Starts empty and is replaced as a whole by callers; the code shown here never modifies it.
     */
    public List<Selectable<Account>> accounts = EmptyList.INSTANCE;

    public AccountSelectionAdapter(Function0<Unit> function0) {
        this.selectionChangedListener = function0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.accounts.size();
    }

    public final List<Account> getSelectedAccounts() {
        Iterable accounts2 = this.accounts;
        ArrayList arrayList = new ArrayList();
        Iterator it = accounts2.iterator();
        while (true) {
            // i is reset to 0 on every pass and set to 1 only for a selected item, so only
            // selected entries are kept, in list order.
            int i = 0;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((Selectable) next).selected) {
                i = 1;
            }
            if (i != 0) {
                arrayList.add(next);
            }
        }
        // The second pass unwraps each kept Selectable to its Account; with nothing selected the
        // result is an empty list.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            arrayList2.add((Account) ((Selectable) it2.next()).item);
        }
        return arrayList2;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(AccountSelectionViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Selectable<Account> selectable = this.accounts.get(position);
        Intrinsics.checkNotNullParameter(selectable, "account");
        holder.binding.accountItem.setOnClickListener(new ClickActionListener(selectable, holder));
        // The old listener is removed first, so setting the checked state of a recycled row does
        // not fire the previous row's listener and overwrite that row's selection.
        holder.binding.accountCheckBox.setOnCheckedChangeListener(null);
        holder.binding.accountCheckBox.setChecked(selectable.selected);
        // Attached only after setChecked, so binding a row never triggers the selection-changed
        // callback.
        holder.binding.accountCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(selectable, holder));
        holder.binding.setAccount(selectable);
        holder.binding.executePendingBindings();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public AccountSelectionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        ViewAddDependentAccountItemBinding binding = (ViewAddDependentAccountItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_add_dependent_account_item, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026          false\n        )");
        // Every holder gets the same adapter-level callback.
        return new AccountSelectionViewHolder(binding, this.selectionChangedListener);
    }
}
