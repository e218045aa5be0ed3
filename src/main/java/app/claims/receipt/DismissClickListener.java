/*
 * Dialog button listener that dismisses its dialog on any click, whatever the button index; the
 * single stateless INSTANCE is shared.
 */
package app.claims.receipt;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
