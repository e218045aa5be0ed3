/*
 * A one-argument callback bound to a DependentDetailsFragment and a dependent id. When called with
 * a nonzero number, it launches RemoveDependentBlock for that id through the fragment's view model
 * launcher in the view model scope. When called with zero, it does nothing.
 */
package app.dependents;

import com.zenrador.fismobile.fragment.dependent.DependentDetailsFragment;

import kotlin.Unit;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.dependents.details.DependentDetailsViewModel;
import app.dependents.details.RemoveDependentBlock;
import m7.AppUtils;

public final class DependentRefreshLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final String $dependentId;
    public final DependentDetailsFragment this$0;

    public DependentRefreshLambda(DependentDetailsFragment dependentDetailsFragment, String dependentId) {
        super(1);
        this.this$0 = dependentDetailsFragment;
        this.$dependentId = dependentId;
    }

    /**
     * Unboxes the argument, so a null Integer throws NullPointerException. It always returns Unit.
     */
    @Override
    public Unit invoke(Integer num) {
        invoke(num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int value) {
        // Zero is the only value that skips the launch; any other number, negative included,
        // starts it. The id and view model are null-checked first, so a null id throws instead of
        // launching.
        if (value != 0) {
            DependentDetailsFragment dependentDetailsFragment = this.this$0;
            int defaultFlag = DependentDetailsFragment.DEFAULT_FLAG;
            DependentDetailsViewModel viewModel = dependentDetailsFragment.getViewModel();
            String dependentId = this.$dependentId;
            Intrinsics.checkNotNullExpressionValue(dependentId, "dependentId");
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(dependentId, "dependentId");
            viewModel.launcher.launch(AppUtils.getViewModelScope(viewModel), new RemoveDependentBlock(viewModel, dependentId));
        }
    }
}
