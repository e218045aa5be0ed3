package app.ui;

import app.ui2.SpinnerController;

import ob.l_2;

import app.util2.j_2;

public final class ConfirmActionHandler extends j_2 implements l_2 {

    public final SpinnerController<?> target;
    public final String tag;

    public ConfirmActionHandler(SpinnerController<?> spinnerController, String str) {
        super(1);
        this.target = spinnerController;
        this.tag = str;
    }

    @Override public Object k(Object obj) {
        // Only a result of 1 opens the link. Any other value does nothing.
        if (((Number) obj).intValue() == 1) {
            ExternalLinks.openLink(target, tag);
        }
        return db.o_2.a;
    }

}
