/*
 * Observer that enables the fragment's action button only while the observed set has elements; it
 * reads the button through the fragment's binding on every update.
 */
package accountactivity;

import android.widget.Button;

import databinding.FragmentAccountActivityBinding;
import app.ui.ObservableSet;

import kotlin.jvm.internal.Intrinsics;

import java.util.Observable;
import java.util.Observer;

public final class EmptyStateObserver implements Observer {
    public final /* synthetic */ AccountActivityFragment owner;

    @Override // java.util.Observer
    public final void update(Observable observable, Object obj) {
        Button button;
        AccountActivityFragment accountActivityFragment = this.owner;
        Intrinsics.checkNotNullParameter(accountActivityFragment, "this$0");
        // Updates from any Observable other than an ObservableSet are ignored.
        if (observable instanceof ObservableSet) {
            FragmentAccountActivityBinding liveDataBinding = accountActivityFragment.binding;
            if (liveDataBinding == null) {
                button = null;
            } else {
                button = liveDataBinding.actionButton;
            }
            // A null binding or button leaves nothing to update, so the call returns without
            // effect.
            if (button == null) {
                return;
            }
            button.setEnabled(!((ObservableSet) observable).isEmpty());
        }
    }

    public /* synthetic */ EmptyStateObserver(AccountActivityFragment accountActivityFragment) {
        this.owner = accountActivityFragment;
    }
}
