/*
 * A stateless single-instance function that maps a Transaction to its TransactionStatusDisplay. It
 * passes both the transaction status and the FX claim status to fromStatuses, so the same status
 * can map to different displays depending on the claim status.
 */
package app.transaction;

import com.zenrador.fismobile.fragment.transactions.TransactionStatusDisplay;
import com.zenrador.fismobile.model.transaction.Transaction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionCaptionMapper extends Lambda implements Function1 {
    public static final TransactionCaptionMapper INSTANCE = new TransactionCaptionMapper();

    public TransactionCaptionMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Transaction transaction = (Transaction) obj;
        // A null argument throws here, before any field of the transaction is read.
        Intrinsics.checkNotNullParameter(transaction, "it");
        return TransactionStatusDisplay.Companion.fromStatuses(transaction.getStatus(), transaction.getFxClaimStatusEnum());
    }
}
