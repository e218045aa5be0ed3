/*
 * ViewModel that owns a Koin scope and closes it at most once, either when the framework clears
 * the model or after garbage collection finalizes it.
 */
package app.ui;

import androidx.lifecycle.ViewModel;

public final class ScopeViewModel extends ViewModel implements org.koin.core.KoinComponent {
    public boolean cancelled;
    public final org.koin.core.scope.Scope scope;

    @Override
    public final void finalize() {
        // Closes the scope on the main thread once this model is collected
        ViewExtensionsKt.mainHandler.post(() -> onCleared());
    }

    public ScopeViewModel(org.koin.core.scope.Scope scope) {
        super();
        this.scope = scope;
    }

    @Override
    public void onCleared() {
        // The cancelled flag stops close from running twice when both clearing and finalization
        // reach this method.
        if (!cancelled) {
            scope.close();
            cancelled = true;
        }
    }

    @Override
    public org.koin.core.Koin getKoin() {
        return org.koin.core.KoinComponent.DefaultImpls.getKoin(this);
    }
}
