/*
 * Carries an account id; mask bit 2 drops the label, and the screen is never stored, always null.
 */
package analytics.events;

public final class AccountEvent extends BaseEvent {
    public final long accountId;

    public AccountEvent(long accountId2, String label, AnalyticsAction screen, int i) {
        super((i & 2) != 0 ? null : label, null);
        this.accountId = accountId2;
    }

    public AccountEvent(long accountId, String label) {
        this(accountId, label, null, 0);
    }
}
