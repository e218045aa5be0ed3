/*
 * Holds the advance screen's state as observable live data. It starts from mask 3, which yields
 * currentFutureSelected true and no account even though false is passed.
 */
package app.accounts.viewmodel;

import androidx.lifecycle.ViewModel;

import app.ui.ObservableLiveData;

public final class HsaAdvanceViewModel extends ViewModel {
    public final ObservableLiveData<HsaAdvanceState> state;

    public HsaAdvanceViewModel() {
        this.state = new ObservableLiveData<>(new HsaAdvanceState(false, null, 3));
    }

    /** The screen's state, as the fragment names it. */
    public final ObservableLiveData<HsaAdvanceState> getHsaAdvance() {
        return state;
    }
}
