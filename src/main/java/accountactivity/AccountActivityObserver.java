/*
 * An Observer built around an AccountActivityAdapter and an ObservableSet. When notified, it
 * ignores the observable and its argument and uses neither reference beyond a null check.
 */
package accountactivity;

import app.ui.ObservableSet;

import java.util.Observable;
import java.util.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class AccountActivityObserver implements Observer
{
    public final AccountActivityAdapter adapter;
    public final ObservableSet set;

    public AccountActivityObserver(final AccountActivityAdapter adapter, final ObservableSet set) {
        this.adapter = adapter;
        this.set = set;
    }

    @Override
    public final void update(final Observable observable, final Object o) {
        // only verifies the captured references, nothing else is updated
        final AccountActivityAdapter adapter = this.adapter;
        final ObservableSet set = this.set;
        // checkNotNullParameter throws a NullPointerException, so a null adapter or set shows up
        // only at the first notification.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(set, "$it");
    }
}
