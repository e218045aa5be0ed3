/*
 * Backs a ViewPager2 of account tabs. The constructor builds one fragment per known AccountAction
 * up front and keeps them in a map. Each fragment except BACK gets a Bundle that maps
 * "ACCOUNT_KEY" to the account. The actions list decides how many tabs exist and in what order,
 * and createFragment looks up the fragment for the action at each position.
 */
package app.account;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zenrador.fismobile.fragment.account.AccountAction;
import com.zenrador.fismobile.fragment.account.AccountPreferencesFragment;
import com.zenrador.fismobile.fragment.transactions.TransactionsFragment;
import com.zenrador.fismobile.model.account.Account;

import java.util.LinkedHashMap;
import java.util.List;

import app.ui.support.CommonUtilsKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AccountTabsAdapter extends FragmentStateAdapter {
  public final List<AccountAction> actions;

  public final LinkedHashMap<AccountAction, Fragment> fragments;
  public AccountTabsAdapter(FragmentManager fragmentmanager, Lifecycle lifecycle, Account account, List<? extends AccountAction> list){
    super(fragmentmanager, lifecycle);
    Intrinsics.checkNotNullParameter(account, "account");
    Intrinsics.checkNotNullParameter(list, "actions");
    this.actions = (List<AccountAction>) list;
    // BACK gets a bare Fragment with no arguments.
    Fragment backFragment = new Fragment();
    Fragment detailsFragment = new AccountDetailsFragment();
    detailsFragment.setArguments(CommonUtilsKt.toBundle(new Pair<>("ACCOUNT_KEY", account)));
    Fragment contributionsFragment = new ContributionsFragment();
    contributionsFragment.setArguments(CommonUtilsKt.toBundle(new Pair<>("ACCOUNT_KEY", account)));
    Fragment investmentsFragment = new AccountDetailsFragment2();
    investmentsFragment.setArguments(CommonUtilsKt.toBundle(new Pair<>("ACCOUNT_KEY", account)));
    Fragment hsaAdvanceFragment = new HsaAdvanceFragment();
    hsaAdvanceFragment.setArguments(CommonUtilsKt.toBundle(new Pair<>("ACCOUNT_KEY", account)));
    Fragment transactionsFragment = new TransactionsFragment();
    transactionsFragment.setArguments(CommonUtilsKt.toBundle(new Pair<>("ACCOUNT_KEY", account)));
    Fragment preferencesFragment = new AccountPreferencesFragment();
    preferencesFragment.setArguments(CommonUtilsKt.toBundle(new Pair<>("ACCOUNT_KEY", account)));
    // The map holds every action the adapter can show. Insertion order here does not affect tab
    // order, which comes from actions.
    this.fragments = MapsKt.linkedMapOf(new Pair[]{
            new Pair<>(AccountAction.BACK, backFragment),
            new Pair<>(AccountAction.DETAILS, detailsFragment),
            new Pair<>(AccountAction.CONTRIBUTIONS, contributionsFragment),
            new Pair<>(AccountAction.INVESTMENTS, investmentsFragment),
            new Pair<>(AccountAction.HSA_ADVANCE, hsaAdvanceFragment),
            new Pair<>(AccountAction.TRANSACTIONS, transactionsFragment),
            new Pair<>(AccountAction.PREFERENCES, preferencesFragment)
    });
  }
  public int getItemCount(){
    // Example: actions of [DETAILS, TRANSACTIONS] give two tabs, and position 1 maps to the
    // transactions fragment.
    return this.actions.size();
  }

  /** The fragment built for the action at this position. */
  @Override
  public Fragment createFragment(int position) {
    // An action absent from the map yields null. The same prebuilt instance is returned each time
    // a position is requested.
    return this.fragments.get(this.actions.get(position));
  }
}
