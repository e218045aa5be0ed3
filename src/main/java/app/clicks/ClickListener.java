/*
 * Handles button clicks on the make-contribution fragment, with kind chosen by the caller. Kind 0
 * logs that the date selector was opened and navigates to the date screen. Any other kind
 * validates the chosen contribution date and navigates to the preview screen only when the date
 * passes. Current-year contributions are checked against the view model's date bounds, and other
 * years are checked with isDateAllowed. A failed check shows an error through the base activity
 * and does not navigate.
 */
package app.clicks;

import analytics.events.AnalyticsEvents;
import analytics.events.NavController2;

import android.view.View;

import app.ui2.BaseActivity;
import app.ui.DateFormats;
import app.ui.ViewExtensionsKt;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.api.PendingContributionYearEnumeration;
import com.zenrador.fismobile.fragment.contribution.MakeContributionFragment;
import com.zenrador.fismobile.model.contributions.AccountDateBounds;

import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZonedDateTime;

import kotlin.ranges.ClosedRange;

import org.threeten.bp.format.DateTimeFormatter;

public final class ClickListener implements View.OnClickListener {
    /**
     * 0 opens the date selector, and any other value runs the validation-and-preview branch. The
     * value is not checked.
     */
    public final int kind;
    public final MakeContributionFragment fragment;

        @Override
        public final void onClick(View view) {
            switch (kind) {
                case 0: {
                    NavController2 tracker = ViewExtensionsKt.getBaseActivity(fragment).getAnalytics();
                    NavController2.logEvent$default(tracker, AnalyticsEvents.DATE_SELECTOR_OPENED, null, 2);
                    ViewExtensionsKt.navigate$default(fragment, R.id.contribution_date_fragment, null, false, 6);
                    return;
                }
                default: {
                    // A null date skips every check, so valid stays true and the preview opens.
                    LocalDate date = (LocalDate) fragment.getViewModel().contribution.getContributionDate().get();
                    boolean valid = true;
                    if (date != null) {
                        // Current-year contributions use the bounds' current-year range, and any
                        // other year goes to isDateAllowed.
                        if (fragment.getViewModel().contribution.getContributionYear() == PendingContributionYearEnumeration.CURRENT_YEAR) {
                            AccountDateBounds bounds = fragment.getViewModel().dateBounds;
                            ClosedRange<LocalDate> range = bounds == null ? null : bounds.getCurrentYearRange();
                            AccountDateBounds bounds1 = fragment.getViewModel().dateBounds;
                            // If dateBounds, its earliest contribution date or that date's local
                            // date is null, no check runs and the date counts as valid.
                            if (bounds1 != null) {
                                ZonedDateTime earliestContributionDate = bounds1.getEarliestContributionDate();
                                if (earliestContributionDate != null) {
                                    LocalDate earliestDate = earliestContributionDate.toLocalDate();
                                    if (earliestDate != null) {
                                        // A null or empty range always blocks with the empty-range
                                        // error. A non-empty range blocks only a date outside it;
                                        // for example, a date one day past the range end fails.
                                        if (range != null && !range.isEmpty()) {
                                            if (!range.contains(date)) {
                                                BaseActivity activity = ViewExtensionsKt.getBaseActivity(fragment);
                                                DateTimeFormatter formatter = DateFormats.displayFormatter;
                                                // The message's lower bound is the earliest
                                                // contribution date, not the range start, while its
                                                // upper bound is the range's inclusive end.
                                                String from = formatter.format(earliestDate);
                                                LocalDate end = range.getEndInclusive();
                                                String to = end == null ? null : formatter.format(end);
                                                // Null formatted bounds are passed as empty strings,
                                                // so the message always gets two arguments.
                                                String message = fragment.getString(R.string.contribution_make_contribution_current_year_err,
                                                        from == null ? "" : from, to != null ? to : "");
                                                activity.showError(message);
                                                valid = false;
                                            }
                                        } else {
                                            BaseActivity activity = ViewExtensionsKt.getBaseActivity(fragment);
                                            String message = fragment.getString(R.string.contribution_make_contribution_dates_range_is_empty);
                                            activity.showError(message);
                                            valid = false;
                                        }
                                    }
                                }
                            }
                        } else {
                            // The date is widened to a LocalDateTime at midnight because
                            // isDateAllowed takes a date-time.
                            valid = fragment.getViewModel().isDateAllowed(LocalDateTime.of(date, LocalTime.MIDNIGHT));
                            if (!valid) {
                                BaseActivity<?> activity = ViewExtensionsKt.getBaseActivity(fragment);
                                String message = fragment.getString(R.string.contribution_make_contribution_prior_date_err,
                                        DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US).format(date));
                                activity.showError(message);
                            }
                        }
                    }
                    // Only a valid date logs the preview event and navigates. On failure the user
                    // stays on the screen with the error shown.
                    if (valid) {
                        NavController2 tracker = ViewExtensionsKt.getBaseActivity(fragment).getAnalytics();
                        NavController2.logEvent$default(tracker, AnalyticsEvents.HSA_CONTRIBUTION_PREVIEW_OPENED, null, 2);
                        ViewExtensionsKt.navigate$default(fragment, R.id.contribution_preview_fragment, null, false, 6);
                    }
                    return;
                }
            }
        }

    /**
     * kind selects the branch in onClick.
     */
    public ClickListener(MakeContributionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
