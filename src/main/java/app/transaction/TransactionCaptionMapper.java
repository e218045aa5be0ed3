package app.transaction;

import com.zenrador.fismobile.fragment.transactions.TransactionStatusDisplay;
import com.zenrador.fismobile.model.transaction.Transaction;

import ob.l_2;

import app.util2.i_2;
import app.util2.j_2;

/**
 * Maps a Transaction to its status display, using both its status and its FX claim status. It
 * holds no state, so one INSTANCE serves all callers.
 */
public final class TransactionCaptionMapper extends j_2 implements l_2 {
    public static final TransactionCaptionMapper INSTANCE = new TransactionCaptionMapper();

    public TransactionCaptionMapper() {
        super(1);
    }

    @Override
    public Object k(Object obj) {
        Transaction transaction = (Transaction) obj;
        i_2.e(transaction, "it");
        return TransactionStatusDisplay.Companion.fromStatus(transaction.getStatus(), transaction.getFxClaimStatusEnum());
    }
}
