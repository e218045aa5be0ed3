/*
 * Runs a caller-supplied SQL statement on the SQLiteDatabase passed to run, then deletes every
 * events row whose num_attempts has reached 16, and returns null.
 */
package app.common;

import android.database.sqlite.SQLiteDatabase;

import app.storage.DatabaseSteps;

public class EventCleanupTask implements DatabaseSteps.Step {
    // Only variant 2 reports the statement from toString()
    public final int variant;
    public final String statement;

    public EventCleanupTask(String statement, int variant) {
        this.variant = variant;
        this.statement = statement;
    }

    @Override
    public Object run(Object o) {
        String statement = this.statement;
        // The argument must be a SQLiteDatabase; anything else fails this cast with
        // ClassCastException.
        SQLiteDatabase db = (SQLiteDatabase) o;

        db.compileStatement(statement).execute();
        db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
    }

    @Override
    public String toString() {
        switch (variant) {
            case 2:
                return statement;
            default:
                return super.toString();
        }
    }
}
