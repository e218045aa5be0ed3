package app.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ScopeViewModelFactory implements ViewModelProvider.Factory {
    public final qf.a_2 scope;

    public ScopeViewModelFactory(qf.a_2 scope) {
        this.scope = scope;
    }

    /**
     * modelClass is ignored; this always returns a ScopeViewModel sharing the one scope.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new ScopeViewModel(scope);
    }
}
