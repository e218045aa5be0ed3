/*
 * One-argument Kotlin function that opens the link named by its tag through the spinner
 * controller, but only when invoked with the value 1.
 */
package app.ui;

import app.ui2.SpinnerController;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ConfirmActionHandler extends Lambda implements Function1 {

    public final SpinnerController<?> target;
    public final String tag;

    public ConfirmActionHandler(SpinnerController<?> spinnerController, String str) {
        super(1);
        this.target = spinnerController;
        this.tag = str;
    }

    @Override public Object invoke(Object obj) {
        // Compares the int value, so 1.0 also opens the link; any other number does nothing, and
        // Unit is always returned.
        if (((Number) obj).intValue() == 1) {
            ExternalLinks.openLink(target, tag);
        }
        return kotlin.Unit.INSTANCE;
    }

}
