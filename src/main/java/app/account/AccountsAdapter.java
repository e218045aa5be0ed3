/*
 * Lists accounts in a RecyclerView, one SimpleAccountItemView per row. Each bind sets the row's
 * account and the shared click callback. onPositionChanged lets a row ask for its own rebind
 * through IndexCallback.
 */
package app.account;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.account.rows.SimpleAccountItemView;
import app.ui.IndexCallback;

import com.zenrador.fismobile.model.account.Account;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AccountsAdapter
  extends RecyclerView.Adapter
  implements IndexCallback
{
  public final Function1<Account, Unit> onAccountClicked;

  public AccountsAdapter(Function1<? super Account, Unit> onAccountClicked) {
    this.onAccountClicked = (Function1<Account, Unit>) onAccountClicked;
    this.accounts = EmptyList.INSTANCE;
  }

  /**
   * Starts empty. Replacing the field triggers no notification, so the caller must tell the
   * adapter that the data changed.
   */
  public List<Account> accounts;

  public void onPositionChanged(int k) {
    // Marks the single row at k as changed with no payload, so it is rebound in full.
    notifyItemRangeChanged(k, 1, null);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    AccountItemViewHolder holder = (AccountItemViewHolder) viewHolder;
    Intrinsics.checkNotNullParameter(holder, "holder");
    Account account = this.accounts.get(i);
    SimpleAccountItemView simpleaccountitemview = holder.accountView;
    // Rows are recycled, so the account must be set again on every bind.
    simpleaccountitemview.setAccount(account);
    simpleaccountitemview.setOnAccountClicked(this.onAccountClicked);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    Context context = parent.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "parent.context");
    SimpleAccountItemView simpleaccountitemview = new SimpleAccountItemView(context, null, 0, 0, 14);
    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
    simpleaccountitemview.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
    return new AccountItemViewHolder(simpleaccountitemview);
  }


  @Override
  public int getItemCount() {
    return this.accounts.size();
  }
  public static final class AccountItemViewHolder extends RecyclerView.ViewHolder {
    public final SimpleAccountItemView accountView;
    public AccountItemViewHolder(SimpleAccountItemView simpleaccountitemview) {
      super(simpleaccountitemview);
      this.accountView = simpleaccountitemview;
    }
  }
}
