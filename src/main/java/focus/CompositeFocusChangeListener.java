package focus;

import android.view.View;

import java.util.List;

/**
 * Hands each focus change on to every listener of the list, in order.
 */
public final class CompositeFocusChangeListener implements View.OnFocusChangeListener {
    public final List<View.OnFocusChangeListener> listeners;

    public CompositeFocusChangeListener(List<View.OnFocusChangeListener> listeners) {
        this.listeners = listeners;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        for (View.OnFocusChangeListener listener : this.listeners) {
            listener.onFocusChange(view, hasFocus);
        }
    }
}
