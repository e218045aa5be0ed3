/*
 * Pages through a list of accounts, creating for each position a fresh HomeAccountFragment that
 * receives the account as a parcelable under the key "account".
 */
package ui.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.home.HomeAccountFragment;

import com.zenrador.fismobile.model.account.Account;

import kotlin.collections.EmptyList;

import java.util.List;

public final class AccountPagerAdapter extends FragmentStatePagerAdapter {
    public List<Account> accounts;

    public AccountPagerAdapter(FragmentManager fragmentManager) {
        // Behaviour flag 1 lets only the current page's fragment reach the resumed state.
        super(fragmentManager, 1);
        // Until accounts is replaced, the pager has zero pages.
        this.accounts = EmptyList.INSTANCE;
    }

    @Override
    public int getCount() {
        return this.accounts.size();
    }

    @Override
    public Fragment getItem(int i) {
        Account account = this.accounts.get(i);

        Fragment fragment = new HomeAccountFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("account", account);
        fragment.setArguments(bundle);
        return fragment;
    }
}
