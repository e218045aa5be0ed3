/*
 * Callback run with the loaded profile that logs DEPENDENT_ADD_OPENED and opens the add family
 * member dependent destination.
 */
package funding.calculator.ui;

import analytics.events.AnalyticsEvents;
import analytics.events.NavController2;

import app.ui.ViewExtensionsKt;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.fragment.fundingCalculator.FundingCalculatorFragment;
import com.zenrador.fismobile.model.profile.ProfileUser;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class OnProfileLoaded extends Lambda implements Function1
{
    public final FundingCalculatorFragment fragment;
    
    public OnProfileLoaded(final FundingCalculatorFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
    
    @Override
    public Object invoke(final Object o) {
        // The cast throws ClassCastException for anything other than a ProfileUser; null passes
        // the cast.
        final ProfileUser profileUser = (ProfileUser)o;
        final NavController2 controller = ViewExtensionsKt.requireBaseActivityFragment(this.fragment).getAnalyticsController();
        final AnalyticsEvents.Companion companion = AnalyticsEvents.Companion;
        // Same logging and navigation pattern as the contribution path in FundingObserver, with a
        // different event constant and destination.
        NavController2.logEvent(controller, AnalyticsEvents.DEPENDENT_ADD_OPENED, null, 2);
        ViewExtensionsKt.navigateIfNotCurrent(this.fragment, R.id.add_family_member_dependent, null, false, 6);
        return Unit.INSTANCE;
    }
}
