/*
 * Handles clicks for several home screen views, with the int passed at construction choosing the
 * action. Types 0 to 2 open the side menu, the profile graph and the notification center, and type
 * 2 logs a toolbar event first. Types 3 and 4 move the account ViewPager back and forward. Type 5
 * logs opportunity and notification events, then opens the notification center, and type 6 logs an
 * account event and opens the account menu for the account on screen. Any other value opens online
 * repayment, and every branch works on the HomeFragment the listener holds.
 */
package app.home;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import analytics.events.AnalyticsAction;
import analytics.events.AnalyticsEvents;
import analytics.events.NavController2;
import analytics.events.AnalyticsTracker;
import analytics.events.InputEvent;
import analytics.events.OpportunityEvent;
import analytics.events.ToggleEvent;
import analytics.events.RangeEvent;
import analytics.events.TrackingCallback;

import app.account.AccountMenuFragmentArgs;
import app.ui.ViewExtensionsKt;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.fragment.account.AccountAction;
import com.zenrador.fismobile.fragment.home.HomeFragment;
import com.zenrador.fismobile.model.account.Account;
import com.zenrador.fismobile.model.opportunity.OpportunitySummary;

import kotlin.Pair;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import ui.adapters.AccountPagerAdapter;

public final class HomeClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; any value outside 0 to 6 falls through to the repayment
     * action.
     */
    public final int type;
    /**
     * Fragment whose pager, view model, adapter and navigation the branches use; each branch
     * null-checks it first and throws if it is null.
     */
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // These defaults apply when the pager or its adapter is missing: a current item of -1 and
        // a page count of 0.
        int childCount = 0;
        int currentItem = -1;
        switch (this.type) {
            // Opens the side menu of the hosting main activity.
            case 0: {
                HomeFragment homeFragment = this.fragment;
                int firstPage = HomeFragment.firstPage;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                ViewExtensionsKt.requireMainActivity(homeFragment).openMenu();
                return;
            }
            case 1: {
                HomeFragment homeFragment = this.fragment;
                int firstPage = HomeFragment.firstPage;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                ViewExtensionsKt.navigateIfNotCurrent(homeFragment, R.id.profile2_graph, null, false, 6);
                return;
            }
            case 2: {
                HomeFragment homeFragment = this.fragment;
                int firstPage = HomeFragment.firstPage;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                NavController2 analytics = ViewExtensionsKt.requireBaseActivityFragment(homeFragment).getAnalyticsManager();
                AnalyticsEvents.Companion companion = AnalyticsEvents.DEFAULT;
                // Logs the toolbar event before navigating, which keeps a toolbar opening distinct
                // from the home link opening in case 5, since that case logs a different event.
                NavController2.logEventWithDefaults(analytics, AnalyticsEvents.TOOLBAR_NOTIFICATION_CENTER_OPENED, null, 2);
                ViewExtensionsKt.navigateIfNotCurrent(homeFragment, R.id.notification_center_graph, null, false, 6);
                return;
            }
            case 3: {
                HomeFragment homeFragment = this.fragment;
                int firstPage = HomeFragment.firstPage;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                ViewPager pager = homeFragment.getPager();
                if (pager != null) {
                    currentItem = pager.getCurrentItem();
                }
                // Steps back one page. At page 0 previous is -1, and with no pager it is -2, so
                // both leave the pager unchanged; from page 2 the pager moves to page 1.
                int previous = currentItem - 1;
                if (previous >= 0) {
                    ViewPager targetPager = homeFragment.getPager();
                    if (targetPager != null) {
                        targetPager.setCurrentItem(previous);
                        return;
                    }
                    return;
                }
                return;
            }
            case 4: {
                HomeFragment homeFragment = this.fragment;
                int firstPage = HomeFragment.firstPage;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                ViewPager pager = homeFragment.getPager();
                if (pager != null) {
                    currentItem = pager.getCurrentItem();
                }
                ViewPager countPager = homeFragment.getPager();
                if (countPager != null && countPager.getAdapter() != null) {
                    childCount = countPager.getAdapter().getCount();
                }
                // Bounded by the adapter's page count. With no pager, -1 < 0 passes, but the
                // null check below still guards the move.
                if (currentItem < childCount) {
                    ViewPager targetPager = homeFragment.getPager();
                    if (targetPager != null) {
                        // Moves forward one page from the current item, for example from page 1 to
                        // page 2 when the adapter reports 4 pages.
                        targetPager.setCurrentItem(currentItem + 1);
                        return;
                    }
                    return;
                }
                return;
            }
            case 5: {
                HomeFragment homeFragment = this.fragment;
                int firstPage = HomeFragment.firstPage;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Reads the latest opportunity summary from the home view model. Until one has
                // been posted it is null, and then only the notification event below is logged.
                OpportunitySummary summary = homeFragment.getHomeViewModel().opportunitySummary.getValue();
                if (summary != null) {
                    NavController2 analytics = ViewExtensionsKt.requireBaseActivityFragment(homeFragment).getAnalyticsManager();
                    AnalyticsEvents.Companion companion = AnalyticsEvents.DEFAULT;
                    ToggleEvent opportunityListOpenedViaLink = AnalyticsEvents.OPPORTUNITY_LIST_OPENED_VIA_LINK;
                    Integer count = summary.getCount();
                    Integer score = summary.getScore();
                    // Sends the summary's count and score, labelled "view all", under the
                    // opportunity list link event.
                    analytics.logEvent(opportunityListOpenedViaLink, new RangeEvent(count, score, "view all", null, 8));
                }
                NavController2 analytics = ViewExtensionsKt.requireBaseActivityFragment(homeFragment).getAnalyticsManager();
                AnalyticsEvents.Companion companion = AnalyticsEvents.DEFAULT;
                // Logged on every click, whether or not a summary exists, before opening the
                // notification center.
                NavController2.logEventWithDefaults(analytics, AnalyticsEvents.HOME_NOTIFICATION_CENTER_OPENED, null, 2);
                ViewExtensionsKt.navigateIfNotCurrent(homeFragment, R.id.notification_center_graph, null, false, 6);
                return;
            }
            case 6: {
                HomeFragment homeFragment = this.fragment;
                int firstPage = HomeFragment.firstPage;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Each step below is null-checked, so a missing pager, adapter, account list or
                // account ends the click without logging or navigating.
                ViewPager pager = homeFragment.getPager();
                if (pager != null) {
                    int selected = pager.getCurrentItem();
                    AccountPagerAdapter pagerAdapter = homeFragment.getPagerAdapter();
                    if (pagerAdapter != null) {
                        List<Account> accounts = pagerAdapter.accounts;
                        if (accounts != null) {
                            // getOrNull returns null for an index outside the list, so a pager
                            // position with no matching account does nothing; for example,
                            // position 3 in a list of 3.
                            Account account = CollectionsKt.getOrNull(accounts, selected);
                            if (account != null) {
                                NavController2 analytics = ViewExtensionsKt.requireBaseActivityFragment(homeFragment).getAnalyticsManager();
                                AnalyticsEvents.Companion companion = AnalyticsEvents.DEFAULT;
                                InputEvent inputEvent = AnalyticsEvents.ACCOUNT_VIEW_OPENED_ALT;
                                // The action is HSA details for an HSA account, otherwise FSA
                                // details for an FSA account, otherwise null. HSA is checked
                                // first.
                                OpportunityEvent opportunityEvent = new OpportunityEvent(account, "details", (account.isHSA() ? AnalyticsAction.HSA_DETAILS : account.isFSA() ? AnalyticsAction.FSA_DETAILS : null));
                                Objects.requireNonNull(analytics);
                                Intrinsics.checkNotNullParameter(inputEvent, "event");
                                AnalyticsTracker analyticsTracker = analytics.tracker;
                                TrackingCallback callback = new TrackingCallback(analytics, opportunityEvent, inputEvent);
                                Objects.requireNonNull(analyticsTracker);
                                // Builds the tracked properties from the same account: its flex
                                // key, the name of its account type and its balance, each as a
                                // string.
                                Pair[] properties = new Pair[3];
                                properties[0] = new Pair<>("Account ID", String.valueOf(((Account) opportunityEvent.payload).getFlexKey()));
                                properties[1] = new Pair<>("Account Type", ((Account) opportunityEvent.payload).getAccountType().name());
                                properties[2] = new Pair<>("Account Balance", String.valueOf(((Account) opportunityEvent.payload).getBalance()));
                                // Passes the event, its payload, a callback bound to the analytics
                                // manager and the three properties to the tracker. Navigation then
                                // follows in the same click.
                                analyticsTracker.track(inputEvent, opportunityEvent, callback, MapsKt.mapOf(properties));
                                AccountAction accountAction = AccountAction.DETAILS;
                                // Opens the account menu with the selected account and the details
                                // action packed into its arguments bundle.
                                ViewExtensionsKt.navigateIfNotCurrent(homeFragment, R.id.account_menu_fragment, new AccountMenuFragmentArgs(account, accountAction).toBundle(), false, 4);
                            }
                        }
                    }
                }
                return;
            }
            // Any type not matched above opens the online repayment graph.
            default: {
                HomeFragment homeFragment = this.fragment;
                int firstPage = HomeFragment.firstPage;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                ViewExtensionsKt.navigateIfNotCurrent(homeFragment, R.id.online_repayment_graph, null, false, 6);
                return;
            }
        }
    }

}
