/*
 * Declares a cancel and a confirm callback for the profile area.
 */
package app.activityowner;

public interface ProfileCallbacks {
    void onCancel();

    void onConfirm();
}
