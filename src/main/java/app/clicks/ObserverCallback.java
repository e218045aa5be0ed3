/*
 * One LiveData Observer class that serves five reactions, chosen by which constructor built it.
 * The constructor stores a kind number (0 to 4) and the objects that reaction needs in owner and
 * data. onChanged casts owner, data and the observed value back to those types. Kinds 0, 1 and 3
 * receive a Pair whose first element is a string key. They find the first list item whose key
 * equals it and store that item, or null, in an observable field. Kind 2 refreshes the home
 * communications panel, and kind 4 calls one of two callbacks depending on an observed Boolean.
 */
package app.clicks;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import databinding.FragmentHomeBinding;
import databinding.LayoutHomeOpportunitiesBinding;
import databinding.FragmentMakeContributionBinding;
import app.notificationcenter.NotificationCenterViewModel;
import app.ui.ViewExtensionsKt;

import com.zenrador.fismobile.api.BalanceAlert;
import com.zenrador.fismobile.fragment.contribution.MakeContributionFragment;
import com.zenrador.fismobile.fragment.home.HomeFragment;
import com.zenrador.fismobile.fragment.profile.HsaContributionsAccountFormFragment;
import com.zenrador.fismobile.model.MakeContribution;
import com.zenrador.fismobile.model.account.Account;
import com.zenrador.fismobile.model.account.ExternalBankAccountInfo;
import com.zenrador.fismobile.model.communications.CommunicationItem;
import com.zenrador.fismobile.view.MinHeightEqualWidthTextView;
import com.zenrador.fismobile.view.contribution.ContributionSummaryView;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import ui.adapters.CommunicationsAdapter;

public final class ObserverCallback implements Observer {
    /**
     * 0 picks the withdrawal account, 1 picks the contribution account, 2 refreshes the home
     * panel, 3 picks the form account and 4 dispatches on a Boolean.
     */
    public final int kind;
    /**
     * The type of owner depends on kind. For kind 4 it is the callback run on true.
     */
    public final Object owner;
    /**
     * For kinds 0 and 3 this is the list searched. For kind 1 it is the contribution to update,
     * for kind 2 the notification data, and for kind 4 the callback run on false.
     */
    public final Object data;

        @Override
        public final void onChanged(Object o) {
            switch (kind) {
                case 0: {
                    MakeContributionFragment fragment = (MakeContributionFragment) owner;
                    // The external account list is the one captured at construction, not one read
                    // again on each change.
                    Iterable externalAccounts = (List) data;
                    Pair selected = (Pair) o;
                    ObservableField withdrawalAccount = fragment.getViewModel().contribution.getWithdrawalAccount();
                    Object match = null;
                    // Account keys are compared as strings against the pair's first element. A
                    // null pair compares against null, and the loop stops at the first match.
                    for (Object item : externalAccounts) {
                        if (Intrinsics.areEqual(String.valueOf(((ExternalBankAccountInfo) item).getExtBankAcctKey()),
                                selected == null ? null : (String) selected.getFirst())) {
                            match = item;
                            break;
                        }
                    }
                    // With no match, the withdrawal account field is set to null.
                    withdrawalAccount.set(match);
                    return;
                }
                case 1: {
                    MakeContributionFragment fragment = (MakeContributionFragment) owner;
                    MakeContribution contribution = (MakeContribution) data;
                    Pair selected = (Pair) o;
                    Account account = null;
                    // Kind 1 searches the view model's accounts as they are at the time of the
                    // change, matching by flex account id.
                    for (Account candidate : fragment.getViewModel().getAccounts()) {
                        if (Intrinsics.areEqual(candidate.getFlexAccountId(), selected == null ? null : (String) selected.getFirst())) {
                            account = candidate;
                            break;
                        }
                    }
                    // The result, possibly null, goes into the contribution captured at
                    // construction. The summary view is updated only if the binding exists.
                    contribution.getAccount().set(account);
                    FragmentMakeContributionBinding binding = fragment.binding;
                    ContributionSummaryView summaryView = null;
                    if (binding != null) {
                        summaryView = binding.contributionSummary;
                    }
                    if (summaryView != null) {
                        summaryView.setAccount(account);
                    }
                    return;
                }
                case 2: {
                    HomeFragment fragment = (HomeFragment) owner;
                    NotificationCenterViewModel.NotificationCenterData centerData = (NotificationCenterViewModel.NotificationCenterData) data;
                    // The observed value is the balance alert; the notification data is the one
                    // captured at construction.
                    BalanceAlert alert = (BalanceAlert) o;
                    // The communications panel is only updated when there is no balance alert
                    if (alert == null) {
                        FragmentHomeBinding homeBinding = fragment.binding;
                        LayoutHomeOpportunitiesBinding panel = homeBinding == null ? null : homeBinding.communicationsPanel;
                        if (panel != null) {
                            View root = panel.getRoot();
                            if (root != null) {
                                // The panel's root is made visible before its contents are filled.
                                ViewExtensionsKt.visible(root);
                            }
                        }
                        // Missing data or a null list falls back to an empty list, so the isEmpty
                        // calls below cannot hit null.
                        List priorityItems = centerData == null ? null : centerData.getOpportunities();
                        if (priorityItems == null) {
                            priorityItems = EmptyList.INSTANCE;
                        }
                        List unviewed;
                        Iterable communications;
                        if (centerData != null && (communications = centerData.getMessages()) != null) {
                            // Only messages whose isViewed is false are kept, in their original
                            // order.
                            ArrayList filtered = new ArrayList();
                            unviewed = filtered;
                            for (Object item : communications) {
                                if (!((CommunicationItem) item).isViewed()) {
                                    filtered.add(item);
                                }
                            }
                        } else {
                            unviewed = null;
                        }
                        if (unviewed == null) {
                            unviewed = EmptyList.INSTANCE;
                        }
                        RecyclerView itemsList = panel == null ? null : panel.itemsList;
                        RecyclerView.Adapter adapter = itemsList == null ? null : itemsList.getAdapter();
                        // The adapter gets at most one item. For example, with two opportunities
                        // and three unviewed messages it shows the first opportunity; with no
                        // opportunities it shows the first unviewed message.
                        if (adapter instanceof CommunicationsAdapter) {
                            CommunicationsAdapter communicationsAdapter = (CommunicationsAdapter) adapter;
                            List firstPriority = CollectionsKt.take(priorityItems, 1);
                            List firstUnviewed = CollectionsKt.take(unviewed, 1);
                            // A priority item is shown before an unviewed communication
                            communicationsAdapter.items = firstPriority.isEmpty() ? firstUnviewed : firstPriority;
                        }
                        MinHeightEqualWidthTextView countView = panel == null ? null : panel.countView;
                        if (countView != null) {
                            // The badge count is shown as text, and "0" is shown when there is no
                            // notification data.
                            countView.setText(String.valueOf(centerData == null ? 0 : centerData.getBadgeCount()));
                        }
                        // Emptiness is judged on the full lists, not the one-item slices. When
                        // empty, the list and header are hidden and the empty view is shown;
                        // otherwise the reverse.
                        boolean empty = priorityItems.isEmpty() && unviewed.isEmpty();
                        if (panel != null) {
                            RecyclerView list = panel.itemsList;
                            LinearLayout header = panel.itemsHeader;
                            LinearLayout emptyView = panel.emptyView;
                            if (empty) {
                                if (list != null) {
                                    ViewExtensionsKt.gone(list);
                                }
                                if (header != null) {
                                    ViewExtensionsKt.gone(header);
                                }
                                if (emptyView != null) {
                                    ViewExtensionsKt.visible(emptyView);
                                }
                            } else {
                                if (list != null) {
                                    ViewExtensionsKt.visible(list);
                                }
                                if (header != null) {
                                    ViewExtensionsKt.visible(header);
                                }
                                if (emptyView != null) {
                                    ViewExtensionsKt.gone(emptyView);
                                }
                            }
                        }
                    }
                    return;
                }
                case 3: {
                    // Kind 3 matches the captured account list by flex account id and sets the
                    // form's account, or null when nothing matches.
                    Iterable accounts = (Iterable) data;
                    HsaContributionsAccountFormFragment fragment = (HsaContributionsAccountFormFragment) owner;
                    Pair selected = (Pair) o;
                    Object match = null;
                    for (Object item : accounts) {
                        if (Intrinsics.areEqual(((Account) item).getFlexAccountId(), selected == null ? null : (String) selected.getFirst())) {
                            match = item;
                            break;
                        }
                    }
                    Account account = (Account) match;
                    fragment.getViewModel().getForm().getAccount().set(account);
                    return;
                }
                default: {
                    Function0 onTrue = (Function0) owner;
                    Function0 onFalse = (Function0) data;
                    // The observed value must be a non-null Boolean, because unboxing null in the
                    // test below throws a NullPointerException.
                    Boolean value = (Boolean) o;
                    // A null callback for the chosen branch is simply skipped.
                    if (value) {
                        if (onTrue != null) {
                            onTrue.invoke();
                        }
                    } else if (onFalse != null) {
                        onFalse.invoke();
                    }
                    return;
                }
            }
        }



    public ObserverCallback(MakeContributionFragment owner, List data) {
        this.kind = 0;
        this.owner = owner;
        this.data = data;
    }

    public ObserverCallback(MakeContributionFragment owner, MakeContribution data) {
        this.kind = 1;
        this.owner = owner;
        this.data = data;
    }

    public ObserverCallback(HomeFragment owner, NotificationCenterViewModel.NotificationCenterData data) {
        this.kind = 2;
        this.owner = owner;
        this.data = data;
    }

    /**
     * Here data comes before owner in the arguments, but the fields get the same roles as in the
     * other constructors.
     */
    public ObserverCallback(List data, HsaContributionsAccountFormFragment owner) {
        this.kind = 3;
        this.data = data;
        this.owner = owner;
    }

    public ObserverCallback(Function0 owner, Function0 data) {
        this.kind = 4;
        this.owner = owner;
        this.data = data;
    }
}
