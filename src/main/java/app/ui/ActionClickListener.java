/*
 * Passes a click on to a callback with a fixed string argument, using one of two ways of handling
 * null that kind selects.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which of the two click behaviours this listener performs
    public final int kind;
    public final Function1<? super String, ?> action;
    public final String value;

    public ActionClickListener(Function1<? super String, ?> onClick, String value2, int kind) {
        this.kind = kind;
        this.action = onClick;
        this.value = value2;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                // Kind 0 insists on a non-null value but does nothing when the callback is
                // missing.
                Intrinsics.checkNotNullParameter(this.value, "$value");
                if (this.action != null) {
                    this.action.invoke(this.value);
                }
                return;
            default:
                // Any other kind insists on the callback and passes value on as it is, even when
                // it is null.
                Intrinsics.checkNotNullParameter(this.action, "$onClick");
                this.action.invoke(this.value);
                return;
        }
    }
}
