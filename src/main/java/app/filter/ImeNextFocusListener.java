package app.filter;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class ImeNextFocusListener implements TextView.OnEditorActionListener {
    public static final ImeNextFocusListener INSTANCE = new ImeNextFocusListener();

    public ImeNextFocusListener() {
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Next action is handled here. Done and every other action fall through to
        // default handling.
        if (actionId != EditorInfo.IME_ACTION_NEXT) {
            return false;
        }

        View nextFocus = v.focusSearch(View.FOCUS_DOWN);
        if (nextFocus == null) {
            return false;
        }

        // The event is reported as consumed only when focus moves to the next view. When the
        // next view refuses focus it is reported unhandled.
        return nextFocus.requestFocus(View.FOCUS_DOWN);
    }
}
