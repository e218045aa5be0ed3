/*
 * Shows a list of HSA contribution accounts in a RecyclerView, one data-bound row per entry of the
 * accounts list. Each row is inflated from R.layout.view_hsa_contribution_account and wrapped in
 * HsaContributionViewHolder. Binding sets the row's account and attaches a ClickActionListener
 * built from this adapter and the bound account, and onItemClick holds the callback this adapter
 * carries for item clicks.
 */
package app.activityowner;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.model.profile.HsaContributionAccount;

import databinding.ViewHsaContributionAccountBinding;
import app.ui.messages.ClickActionListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HsaContributionAdapter extends RecyclerView.Adapter<HsaContributionViewHolder> {
    public final Function1<HsaContributionAccount, Unit> onItemClick;
    /**
     * Starts as the empty list so getItemCount returns 0 before any data arrives; replacing it
     * does not notify the RecyclerView by itself.
     */
    public List<HsaContributionAccount> accounts;

    public HsaContributionAdapter(Function1<? super HsaContributionAccount, Unit> function1) {
        this.onItemClick = (Function1<HsaContributionAccount, Unit>) function1;
        this.accounts = kotlin.collections.EmptyList.INSTANCE;
    }

    @Override
    public HsaContributionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView attaches the row view itself; attaching it
        // here would make adding it throw.
        ViewHsaContributionAccountBinding inflate = DataBindingUtil.inflate(inflater, R.layout.view_hsa_contribution_account, viewGroup, false, null);
        return new HsaContributionViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.accounts.size();
    }

    @Override
    public void onBindViewHolder(HsaContributionViewHolder hsaContributionViewHolder, int i) {
        HsaContributionAccount hsaContributionAccount = this.accounts.get(i);
        hsaContributionViewHolder.binding.setAccount(hsaContributionAccount);
        // Forces the binding to apply now, so a recycled row shows its new account before it is
        // drawn rather than one frame late.
        hsaContributionViewHolder.binding.executePendingBindings();
        // A new listener is built on every bind, so a recycled row always carries the account now
        // shown in it.
        hsaContributionViewHolder.itemView.setOnClickListener(new ClickActionListener(this, hsaContributionAccount));
    }
}
