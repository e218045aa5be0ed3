/*
 * Callback that receives the new integer position whenever it changes.
 */
package app.ui;

public interface IndexCallback {
    void onPositionChanged(int index);
}
