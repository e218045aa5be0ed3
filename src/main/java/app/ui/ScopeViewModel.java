package app.ui;

import androidx.lifecycle.ViewModel;

public final class ScopeViewModel extends ViewModel implements hf.e_2 {
    public boolean cancelled;
    public final qf.a_2 scope;

    @Override
    public final void finalize() {
        // Closes the scope on the main thread once this model is collected
        Handlers.mainHandler.post(() -> onCleared());
    }

    public ScopeViewModel(qf.a_2 scope) {
        super();
        this.scope = scope;
    }

    @Override
    public void onCleared() {
        // The flag closes the scope only once, whether onCleared is reached from the framework or
        // from finalize.
        if (!cancelled) {
            scope.a();
            cancelled = true;
        }
    }

    @Override
    public hf.a_2 c() {
        return hf.e_2.a_2.a();
    }
}
