/*
 * Adapter for the collapsible account list. onCreateViewHolder builds each AccountListItem once,
 * with the profile view model and the action handler. onBindViewHolder sets the account and
 * collapsed state and attaches an AccountCollapseToggle bound to that holder and item. The toggle
 * flips the item's flag in place and calls back into onPositionChanged, which rebinds the row so
 * the new state is drawn.
 */
package app.account;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.account.rows.AccountListItem;
import app.profile.viewmodel.ProfileViewModel;
import app.ui.IndexCallback;

import com.zenrador.fismobile.fragment.account.AccountAction;
import com.zenrador.fismobile.model.account.Account;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CollapsibleAccountsAdapter
  extends RecyclerView.Adapter
  implements IndexCallback
{
  public final ProfileViewModel profileViewModel;

  public final Function2<Account, AccountAction, Unit> onActionClicked;

  public final Function1<Integer, Unit> onCollapseToggled;

  public CollapsibleAccountsAdapter(ProfileViewModel profileViewModel, Function2<? super Account, ? super AccountAction, Unit> onActionClicked, Function1<? super Integer, Unit> onCollapseToggled){
    super();
    Intrinsics.checkNotNullParameter(profileViewModel, "profileViewModel");
    this.profileViewModel = profileViewModel;
    this.onActionClicked = (Function2<Account, AccountAction, Unit>) onActionClicked;
    this.onCollapseToggled = (Function1<Integer, Unit>) onCollapseToggled;
    this.items = EmptyList.INSTANCE;
  }

  /**
   * Starts empty and is replaced by assignment, which sends no notification; the toggle mutates
   * the items in place.
   */
  public List<CollapsibleAccount> items;

  public void onPositionChanged(int k) {
    notifyItemRangeChanged(k, 1, null);
  }

  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    CollapsibleAccountViewHolder holder = (CollapsibleAccountViewHolder) viewHolder;
    Intrinsics.checkNotNullParameter(holder, "holder");
    CollapsibleAccount item = this.items.get(i);
    Intrinsics.checkNotNullParameter(item, "account");
    AccountListItem accountlistitem = holder.view;
    accountlistitem.setAccount(item.account);
    holder.view.setCollapsed(item.collapsed);
    // A new toggle is made on every bind, so it refers to the item this recycled holder now shows.
    holder.view.setOnAccountClicked(new AccountCollapseToggle(holder, item));
  }

  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    Context context = parent.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "parent.context");
    ProfileViewModel viewModel = this.profileViewModel;
    AccountListItem accountlistitem = new AccountListItem(context, viewModel, null, 0,0,28);
    accountlistitem.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
    // The action handler is set once per view because it does not depend on the bound item.
    accountlistitem.setOnActionHandler(this.onActionClicked);
    // The adapter passes itself as the IndexCallback that the toggle uses to rebind.
    return new CollapsibleAccountViewHolder(accountlistitem, this, this.onCollapseToggled);
  }

  public int getItemCount() {
    return this.items.size();
  }
}
