/*
 * Tells RecyclerView's DiffUtil how to compare an old list with a new one for five kinds of rows,
 * chosen by the integer type passed at construction. The constructor stores both lists. Every
 * comparison method switches on the same type to decide how to cast elements: 0 for
 * AccountActivityParams, 1 for CardItemViewModel, 2 for ActivityRowData, 3 for Identifiable, and
 * any other value for HorizontalMenuItem. areItemsTheSame decides whether two entries are the same
 * row, areContentsTheSame decides whether a matched row must be rebound, and the two size methods
 * report the list lengths.
 */
package accountactivity;

import androidx.recyclerview.widget.DiffUtil;

import viewmodel.CardItemViewModel;
import app.ui.Identifiable;
import app.menu.HorizontalMenuItem;
import app.repayment.ui.ActivityRowData;

import com.zenrador.fismobile.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.model.accountactivity.AccountActivityTransactionDetails;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AccountActivityDiffCallback extends DiffUtil.Callback
{
    /**
     * Selects the element type that both lists must hold. An element of another type fails with a
     * ClassCastException when it is cast during comparison.
     */
    public final int type;
    public final List newList;
    public final List oldList;

    /**
     * Every branch of this switch does the same work: it rejects a null old or new list and stores
     * both references as given, so the diff sees any later change to the caller's lists.
     */
    public AccountActivityDiffCallback(final List old, final List new1, final int type) {
        this.type = type;
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(old, "old");
                Intrinsics.checkNotNullParameter(new1, "new");
                this.oldList = old;
                this.newList = new1;
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(old, "old");
                Intrinsics.checkNotNullParameter(new1, "new");
                this.oldList = old;
                this.newList = new1;
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(old, "old");
                Intrinsics.checkNotNullParameter(new1, "new");
                this.oldList = old;
                this.newList = new1;
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(old, "old");
                Intrinsics.checkNotNullParameter(new1, "new");
                this.oldList = old;
                this.newList = new1;
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(old, "old");
                Intrinsics.checkNotNullParameter(new1, "new");
                this.oldList = old;
                this.newList = new1;
                break;
            }
        }
    }

    @Override
    public boolean areItemsTheSame(int i, int i1) {
        switch (this.type) {
            // A type 0 row matches on either of two identities: an equal non-null label, or an
            // item pair with equal claim key, expense key and transaction key.
            case 0: {
                final AccountActivityParams accountActivityParams = (AccountActivityParams)this.oldList.get(i);
                // The two positions index different lists: i points into the old list and i1 into
                // the new list.
                final AccountActivityParams accountActivityParams2 = (AccountActivityParams)this.newList.get(i1);
                final AccountActivityItem item = accountActivityParams.item;
                final AccountActivityItem newItem = accountActivityParams2.item;
                final String label = accountActivityParams.label;
                final String s = accountActivityParams2.label;
                if (label != null && s != null && Intrinsics.areEqual((Object)label, (Object)s)) {
                    return true;
                }
                // Example: items with claim key 5 and expense key 7 on both sides match when both
                // transaction keys are "T1". They also match when neither item has transaction
                // details, because two null keys compare equal. A null item on either side never
                // matches here.
                if (item != null && newItem != null && item.getClaimKey() == newItem.getClaimKey() && item.getExpenseKey() == newItem.getExpenseKey()) {
                    final AccountActivityTransactionDetails transactionDetails = item.getTransactionDetails();
                    final String s2 = (transactionDetails == null) ? null : transactionDetails.getTransactionKey();
                    final AccountActivityTransactionDetails transactionDetails2 = newItem.getTransactionDetails();
                    String transactionKey = null;
                    if (transactionDetails2 != null) {
                        transactionKey = transactionDetails2.getTransactionKey();
                    }
                    if (Intrinsics.areEqual((Object)s2, (Object)transactionKey)) {
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                // Two cards are the same row when their proxy numbers are equal, which also holds
                // when both are null.
                return Intrinsics.areEqual((Object)((CardItemViewModel)this.oldList.get(i)).card.getProxyNumber(), (Object)((CardItemViewModel)this.newList.get(i1)).card.getProxyNumber());
            }
            case 2: {
                // Type 2 follows the same rule as type 0, with the row title in place of the
                // label.
                final ActivityRowData activityRowData = (ActivityRowData)this.oldList.get(i);
                final ActivityRowData activityRowData2 = (ActivityRowData)this.newList.get(i1);
                final AccountActivityItem item2 = activityRowData.item;
                final AccountActivityItem newItem2 = activityRowData2.item;
                final String title = activityRowData.title;
                final String s3 = activityRowData2.title;
                if (title != null && s3 != null && Intrinsics.areEqual((Object)title, (Object)s3)) {
                    return true;
                }
                if (item2 != null && newItem2 != null && item2.getClaimKey() == newItem2.getClaimKey() && item2.getExpenseKey() == newItem2.getExpenseKey()) {
                    final AccountActivityTransactionDetails transactionDetails = item2.getTransactionDetails();
                    final String s4 = (transactionDetails == null) ? null : transactionDetails.getTransactionKey();
                    final AccountActivityTransactionDetails transactionDetails3 = newItem2.getTransactionDetails();
                    String transactionKey2 = null;
                    if (transactionDetails3 != null) {
                        transactionKey2 = transactionDetails3.getTransactionKey();
                    }
                    if (Intrinsics.areEqual((Object)s4, (Object)transactionKey2)) {
                        return true;
                    }
                }
                return false;
            }
            case 3: {
                // Identifiable rows match on equal getId results.
                return Intrinsics.areEqual((Object)((Identifiable)this.oldList.get(i)).getId(), (Object)((Identifiable)this.newList.get(i1)).getId());
            }
            default: {
                // Menu items match on their action alone.
                return Intrinsics.areEqual((Object)((HorizontalMenuItem)this.oldList.get(i)).action, (Object)((HorizontalMenuItem)this.newList.get(i1)).action);
            }
        }
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted. Returning false makes the
     * adapter rebind that row.
     */
    @Override
    public boolean areContentsTheSame(final int i, final int i1) {
        switch (this.type) {
            case 0: {
                final AccountActivityParams accountActivityParams = (AccountActivityParams)this.oldList.get(i);
                final AccountActivityParams accountActivityParams2 = (AccountActivityParams)this.newList.get(i1);
                final String label = accountActivityParams.label;
                final String s = accountActivityParams2.label;
                // An equal non-null label counts as unchanged without the items being compared, so
                // a labelled row keeps its old binding even if its item changed.
                if (label != null && s != null && Intrinsics.areEqual((Object)label, (Object)s)) {
                    return true;
                }
                final AccountActivityItem item = accountActivityParams.item;
                // Otherwise both items must be non-null and equal. A pair with differing labels
                // and two null items is treated as changed.
                return item != null && accountActivityParams2.item != null && Intrinsics.areEqual((Object)item, (Object)accountActivityParams2.item);
            }
            case 1: {
                // Card rows and Identifiable rows compare whole elements with equals.
                return Intrinsics.areEqual((Object)(CardItemViewModel)this.oldList.get(i), (Object)(CardItemViewModel)this.newList.get(i1));
            }
            case 2: {
                final ActivityRowData activityRowData = (ActivityRowData)this.oldList.get(i);
                final ActivityRowData activityRowData2 = (ActivityRowData)this.newList.get(i1);
                final String title = activityRowData.title;
                final String title2 = activityRowData2.title;
                if (title != null && title2 != null && Intrinsics.areEqual((Object)title, (Object)title2)) {
                    return true;
                }
                final AccountActivityItem item2 = activityRowData.item;
                // Type 2 mirrors type 0, with titles in place of labels.
                return item2 != null && activityRowData2.item != null && Intrinsics.areEqual((Object)item2, (Object)activityRowData2.item);
            }
            case 3: {
                return Intrinsics.areEqual((Object)(Identifiable)this.oldList.get(i), (Object)(Identifiable)this.newList.get(i1));
            }
            default: {
                // A menu item counts as unchanged whenever its action matches, so a matched menu
                // item is never rebound.
                return this.areItemsTheSame(i, i1);
            }
        }
    }

    /**
     * Every branch returns the new list's size; the type has no effect here or in getOldListSize.
     */
    @Override
    public int getNewListSize() {
        switch (this.type) {
            case 0: {
                return this.newList.size();
            }
            case 1: {
                return this.newList.size();
            }
            case 2: {
                return this.newList.size();
            }
            case 3: {
                return this.newList.size();
            }
            default: {
                return this.newList.size();
            }
        }
    }

    @Override
    public int getOldListSize() {
        switch (this.type) {
            case 0: {
                return this.oldList.size();
            }
            case 1: {
                return this.oldList.size();
            }
            case 2: {
                return this.oldList.size();
            }
            case 3: {
                return this.oldList.size();
            }
            default: {
                return this.oldList.size();
            }
        }
    }
}
