/*
 * Shows the view only for true; false and null both set GONE, which removes it from layout.
 */
package app.ui;

import android.view.View;

public final class VisibilityBinding {
    public static final void setVisibleIf(View view, Boolean visible) {
        view.setVisibility(!(visible == null ? false : visible.booleanValue()) ? View.GONE : View.VISIBLE);
    }
}
