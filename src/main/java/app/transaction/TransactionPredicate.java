/*
 * A filter predicate with two modes, chosen by the constructor used. A TransactionStatusDisplay
 * gives mode 0, which compares it with toViewStatus(). A TransactionType gives mode 1, which
 * compares it with getTransactionType(). matches casts the item to Transaction and passes it to
 * matchesTransaction, which switches on the mode.
 */
package app.transaction;

import com.zenrador.fismobile.fragment.transactions.TransactionStatusDisplay;
import com.zenrador.fismobile.model.transaction.Transaction;
import com.zenrador.fismobile.model.transaction.TransactionType;

import app.filter.BaseFilterPredicate;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionPredicate extends BaseFilterPredicate {
    // Mode 0 matches by view status, mode 1 by transaction type.
    public final int mode;
    /**
     * Holds a TransactionStatusDisplay in mode 0 and a TransactionType in mode 1.
     */
    public final Object filterValue;

    public TransactionPredicate(TransactionStatusDisplay transactionStatusDisplay) {
        this.mode = 0;
        this.filterValue = transactionStatusDisplay;
    }

    @Override
    public boolean matches(Object obj) {
        switch (this.mode) {
            case 0:
                // An item that is not a Transaction throws ClassCastException here, whatever the
                // mode.
                return matchesTransaction((Transaction) obj);
            default:
                return matchesTransaction((Transaction) obj);
        }
    }

    public boolean matchesTransaction(Transaction transaction) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(transaction, "item");
                // This compares by identity (==), not equals, so the item's value must be the very
                // same instance as filterValue.
                return this.filterValue == transaction.toViewStatus();
            default:
                Intrinsics.checkNotNullParameter(transaction, "item");
                return this.filterValue == transaction.getTransactionType();
        }
    }

    public TransactionPredicate(TransactionType transactionType) {
        this.mode = 1;
        this.filterValue = transactionType;
    }
}
