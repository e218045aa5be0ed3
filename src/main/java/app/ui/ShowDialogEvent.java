package app.ui;

import app.util2.i_2;

/**
 * UI event carrying which dialog should be shown.
 */
public final class ShowDialogEvent extends UiEvent {
    public final DialogName dialogName;

    public ShowDialogEvent(DialogName dialogName) {
        super();
        i_2.e(dialogName, "dialogName");
        this.dialogName = dialogName;
    }
}
