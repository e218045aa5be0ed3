/*
 * Factory that answers every request with a new ScopeViewModel over the same scope.
 */
package app.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ScopeViewModelFactory implements ViewModelProvider.Factory {
    public final org.koin.core.scope.Scope scope;

    public ScopeViewModelFactory(org.koin.core.scope.Scope scope) {
        this.scope = scope;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is ignored, so asking for any other type fails with ClassCastException where
        // the result is used.
        return (T) new ScopeViewModel(scope);
    }
}
