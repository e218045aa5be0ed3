/*
 * Holds one contribution record: an enabled flag, year and limit strings, and four nullable Double
 * amounts. Label and screen are always null. Of all the arguments, only the year is checked for
 * null. The getters expose the fields under other names.
 */
package analytics.events;

import kotlin.jvm.internal.Intrinsics;

public final class ContributionEvent extends BaseEvent {
    public final Double catchUpContribution;
    public final Double contributionAmount;
    public final String contributionLimit;
    public final String contributionYear;
    public final Double employerContribution;
    public final boolean isEnabled;
    public final Double totalContribution;

    public ContributionEvent(boolean isEnabled2, String contributionYear2, String contributionLimit2, Double contributionAmount2, Double employerContribution2, Double catchUpContribution2, Double totalContribution2, String label, AnalyticsAction screen, int i) {
        // Label and screen are passed as null whatever the caller gives, and the mask is never
        // read, so neither constructor can set a label or screen on this event.
        super(null, null);
        // A null contributionYear makes construction throw here, after the base object is set up
        // but before any field of this class is assigned; the other values may be null.
        Intrinsics.checkNotNullParameter(contributionYear2, "contributionYear");
        this.isEnabled = isEnabled2;
        this.contributionYear = contributionYear2;
        this.contributionLimit = contributionLimit2;
        this.contributionAmount = contributionAmount2;
        this.employerContribution = employerContribution2;
        this.catchUpContribution = catchUpContribution2;
        this.totalContribution = totalContribution2;
    }

    /**
     * Passes null label and screen and mask 0, which the long constructor ignores anyway.
     */
    public ContributionEvent(boolean isEnabled, String contributionYear, String contributionLimit, Double contributionAmount, Double employerContribution, Double catchUpContribution, Double totalContribution) {
        this(isEnabled, contributionYear, contributionLimit, contributionAmount, employerContribution, catchUpContribution, totalContribution, null, null, 0);
    }

    // The fields above under the names the callers read them by, in the same order.
    public boolean getOpportunityInitiated() {
        return isEnabled;
    }

    public String getAccountId() {
        return contributionLimit;
    }

    public Double getAccountBalance() {
        return contributionAmount;
    }

    public Double getPriorContributionTotal() {
        return employerContribution;
    }

    public Double getContributionMax() {
        return catchUpContribution;
    }

    public Double getCurrentContributionAmount() {
        return totalContribution;
    }
}
