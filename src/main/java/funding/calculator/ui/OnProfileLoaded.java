package funding.calculator.ui;

import analytics.events.AnalyticsEvents;
import analytics.events.NavController2;

import app.ui.ViewExtensionsKt;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.fragment.fundingCalculator.FundingCalculatorFragment;
import com.zenrador.fismobile.model.profile.ProfileUser;

import app.util.o_2;

import ob.l_2;

import app.util2.j_2;

/**
 * Runs with the loaded profile: it logs the dependent-add event and navigates to the
 * add-family-member-dependent screen.
 */
public final class OnProfileLoaded extends j_2 implements l_2
{
    public final FundingCalculatorFragment fragment;
    
    public OnProfileLoaded(final FundingCalculatorFragment fragment) {
        this.fragment = fragment;
        super(1);
    }
    
    @Override
    public Object k(final Object o) {
        // The argument must be a ProfileUser or null; anything else throws ClassCastException.
        final ProfileUser profileUser = (ProfileUser)o;
        final NavController2 controller = ViewExtensionsKt.requireBaseActivityFragment(this.fragment).getAnalyticsController();
        final AnalyticsEvents.Companion companion = AnalyticsEvents.Companion;
        NavController2.logEvent(controller, AnalyticsEvents.DEPENDENT_ADD_OPENED, null, 2);
        ViewExtensionsKt.navigateIfNotCurrent(this.fragment, R.id.add_family_member_dependent, null, false, 6);
        return o_2.a;
    }
}
