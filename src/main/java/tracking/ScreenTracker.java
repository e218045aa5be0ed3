package tracking;

import analytics.events.AnalyticsAction;

/**
 * Remembers the screen the user is on and the one before it, for the analytics events.
 */
public final class ScreenTracker {
    private AnalyticsAction previousScreen;
    private AnalyticsAction currentAction;

    public final AnalyticsAction getCurrentAction() {
        return this.currentAction;
    }

    /** The screen shown until now becomes the previous one. */
    public final void setCurrentAction(final AnalyticsAction action) {
        this.previousScreen = this.currentAction;
        this.currentAction = action;
    }

    public final AnalyticsAction getCurrentScreen() {
        return this.currentAction;
    }

    public final AnalyticsAction current() {
        return this.currentAction;
    }

    public final AnalyticsAction getPreviousScreen() {
        return this.previousScreen;
    }
}
