/*
 * No-argument callback for the profile request on FundingCalculatorFragment. It hides the activity
 * spinner, then detaches the request's loading observers owned by the fragment's view lifecycle.
 */
package funding.calculator.ui;

import androidx.lifecycle.LifecycleOwner;

import app.ui.ConsumableLiveData;
import app.ui.LoadableRequest;
import app.ui.ViewExtensionsKt;

import com.zenrador.fismobile.fragment.fundingCalculator.FundingCalculatorFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class ObserveAccountUpdates extends Lambda implements kotlin.jvm.functions.Function0
{
    public final FundingCalculatorFragment fragment;
    
    public ObserveAccountUpdates(final FundingCalculatorFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    
    @Override
    public Object invoke() {
        // The spinner is hidden first, so it goes away even if a null request or loading data
        // throws further down.
        ViewExtensionsKt.requireBaseActivityFragment(this.fragment).hideSpinner();
        final FundingCalculatorFragment this$0 = this.fragment;
        final int initialIndex = FundingCalculatorFragment.INITIAL_INDEX;
        final LoadableRequest request = this$0.getSharedViewModel().profileRequest;
        // Uses the view lifecycle owner, the same owner FundingObserver registers with, so the
        // removal reaches those observers.
        final LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Both requireNonNull calls throw NullPointerException for a missing request or loading
        // data rather than failing later.
        Objects.requireNonNull(request);
        Intrinsics.checkNotNullParameter(viewLifecycleOwner, "owner");
        final ConsumableLiveData state = request.getLoading();
        Objects.requireNonNull(state);
        Intrinsics.checkNotNullParameter(viewLifecycleOwner, "owner");
        // Stop observing the profile request once it has finished.
        state.removeObservers(viewLifecycleOwner);
        return Unit.INSTANCE;
    }
}
