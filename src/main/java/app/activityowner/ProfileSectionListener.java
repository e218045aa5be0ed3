/*
 * Declares refresh, start and stop callbacks for a profile section.
 */
package app.activityowner;

public interface ProfileSectionListener {
    void onRefresh();

    void onStart();

    void onStop();
}
