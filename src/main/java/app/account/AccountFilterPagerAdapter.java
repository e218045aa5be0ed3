/*
 * Supplies pages to a ViewPager in one of two modes, chosen by the constructor. Mode 0 builds one
 * AccountListFragment per AccountTab value and takes each title from that tab's string resource.
 * Mode 1 serves the two savings fragments created up front. The context field holds a Context in
 * mode 0 and a List of fragments in mode 1, and each method casts it according to mode.
 */
package app.account;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import accountactivity2.AccountTab;
import app.savings.RenvaVikRxCardFragment;
import app.savings.MailOrderProviderFragment;
import app.savings.SavingsFragment;
import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

public final class AccountFilterPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    // 0: account filter tabs backed by a Context, 1: savings pages backed by a fragment list
    public final int mode;
    /**
     * Its type depends on mode; if the two did not match, the casts in getPageTitle or getItem
     * would fail.
     */
    public final Object context;
    /**
     * Savings mode always has two pages, in fixed order: mail order first, then RenvaVikRx.
     */
    public AccountFilterPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        mode = 1;
        context = ArraysKt.asList(new SavingsFragment[]{new MailOrderProviderFragment(), new RenvaVikRxCardFragment()});
    }

    public AccountFilterPagerAdapter(Context context, FragmentManager fragmentManager) {
        // Behavior 1 resumes only the current page; the savings constructor keeps the default
        // behavior.
        super(fragmentManager, 1);
        this.mode = 0;
        this.context = context;
    }

    @Override
    public int getCount() {
        switch (mode) {
            case 0: {
                AccountTab[] values = AccountTab.values();
                return values.length;
            }
            default: {
                return 2;
            }
        }
    }

    @Override
    public CharSequence getPageTitle(final int n) {
        switch (mode) {
            case 0: {
                final AccountTab filterType = AccountTab.values()[n];
                final String string = ((Context) this.context).getString(filterType.getResId());
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(filterType.resId)");
                return string;
            }
            default: {
                // Savings pages carry no title.
                return null;
            }
        }
    }

    /** The accounts of the tab at n, or the savings page at n. */
    @Override
    public androidx.fragment.app.Fragment getItem(int n) {
        switch (mode) {
            case 0: {
                return com.zenrador.fismobile.fragment.account.AccountListFragment.newInstance(AccountTab.values()[n]);
            }
            default: {
                // Returns the same instance on every call for a given n; an n of 2 or more throws
                // from the list.
                return (androidx.fragment.app.Fragment) ((java.util.List<?>) this.context).get(n);
            }
        }
    }
}
