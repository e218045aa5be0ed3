package funding.calculator.ui;

import androidx.lifecycle.LifecycleOwner;

import app.ui.ConsumableLiveData;
import app.ui.ObservableRequest;
import app.ui.ViewExtensionsKt;

import com.zenrador.fismobile.fragment.fundingCalculator.FundingCalculatorFragment;

import app.util.o_2;

import app.util2.i_2;
import app.util2.j_2;

import java.util.Objects;

/**
 * Hides the spinner, then removes this fragment's view-lifecycle observer from the profile
 * request's live data.
 */
public final class ObserveAccountUpdates extends j_2 implements ob.a_2
{
    public final FundingCalculatorFragment fragment;
    
    public ObserveAccountUpdates(final FundingCalculatorFragment fragment) {
        this.fragment = fragment;
        super(0);
    }
    
    @Override
    public Object b() {
        // The spinner is hidden first, so it is cleared even if a null check below throws.
        ViewExtensionsKt.requireBaseActivityFragment(this.fragment).hideSpinner();
        final FundingCalculatorFragment this$0 = this.fragment;
        final int initialIndex = FundingCalculatorFragment.INITIAL_INDEX;
        final ObservableRequest request = this$0.getSharedViewModel().profileRequest;
        final LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
        i_2.d(viewLifecycleOwner, "viewLifecycleOwner");
        // A null request or state throws here, before any observer is touched.
        Objects.requireNonNull(request);
        i_2.e(viewLifecycleOwner, "owner");
        final ConsumableLiveData state = request.state;
        Objects.requireNonNull(state);
        i_2.e(viewLifecycleOwner, "owner");
        // Stop observing the profile request once it has finished.
        state.liveData.k(viewLifecycleOwner);
        return o_2.a;
    }
}
