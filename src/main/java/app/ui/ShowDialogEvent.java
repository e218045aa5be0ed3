/*
 * A UI event asking the screen to open the dialog named by dialogName; the constructor rejects a
 * null name.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ShowDialogEvent extends UiEvent {
    public final DialogName dialogName;

    public ShowDialogEvent(DialogName dialogName) {
        super();
        Intrinsics.checkNotNullParameter(dialogName, "dialogName");
        this.dialogName = dialogName;
    }

    public final DialogName getDialogName() {
        return dialogName;
    }
}
