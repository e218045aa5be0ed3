/*
 * Holds amount and cost bounds as nullable Doubles plus a currency string. Mask bit 32 drops the
 * label and bit 2 drops maxAmount, and the screen argument is never stored.
 */
package analytics.events;

public final class AmountRangeEvent extends BaseEvent {
    public final Double maxAmount;
    public final Double minAmount;
    public final Double maxCost;
    public final Double minCost;
    public final String currency;

    public AmountRangeEvent(Double minAmount2, Double maxAmount2, Double minCost2, Double maxCost2, String currency2, String label, AnalyticsAction screen, int i) {
        super((i & 32) != 0 ? null : label, null);
        Double maxAmount3 = (i & 2) != 0 ? null : maxAmount2;
        this.minAmount = minAmount2;
        this.maxAmount = maxAmount3;
        this.minCost = minCost2;
        this.maxCost = maxCost2;
        this.currency = currency2;
    }
}
