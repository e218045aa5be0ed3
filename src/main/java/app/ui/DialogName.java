/*
 * Names the dialogs that a ShowDialogEvent can ask the UI to open.
 */
package app.ui;

public enum DialogName {
    SHOP_DIALOG
}
