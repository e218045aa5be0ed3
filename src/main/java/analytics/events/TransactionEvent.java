/*
 * A BaseEvent carrying a transaction's amount, id and status. The amount is a boxed Double and may
 * be null, while the five-argument constructor rejects a null id or status.
 */
package analytics.events;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionEvent extends BaseEvent
{
    public final Double amount;
    public final String transactionId;
    public final String transactionStatus;
    
    public TransactionEvent(final Double amount, final String transactionId, final String transactionStatus, final String label, final AnalyticsAction screen, final int variant) {
        super(null, null);
        this.amount = amount;
        this.transactionId = transactionId;
        this.transactionStatus = transactionStatus;
    }
    
    /**
     * Main constructor: label and screen reach BaseEvent, and the Kotlin checks throw
     * NullPointerException for a null transactionId or transactionStatus.
     */
    public TransactionEvent(final String transactionId, final Double amount, final String transactionStatus, final String label, final AnalyticsAction screen) {
        super(label, screen);
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        Intrinsics.checkNotNullParameter(transactionStatus, "transactionStatus");
        this.transactionId = transactionId;
        this.amount = amount;
        this.transactionStatus = transactionStatus;
    }
    
    public TransactionEvent(final String transactionId, final Double amount, final String transactionStatus, final String label, final AnalyticsAction screen, final int mask) {
        this(transactionId, amount, transactionStatus, null, null);
    }

    /**
     * Shorthand for an event with no label and no screen; the id and status checks still apply
     * through delegation.
     */
    public TransactionEvent(final String transactionId, final Double amount, final String transactionStatus) {
        this(transactionId, amount, transactionStatus, null, null);
    }
}
