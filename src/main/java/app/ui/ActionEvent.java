/*
 * A UI event that carries an integer action id and a Bundle of arguments for that action, which
 * may be null.
 */
package app.ui;

import android.os.Bundle;

public final class ActionEvent extends UiEvent {
    public final int id;
    public final Bundle args;

    public ActionEvent(int id, Bundle args) {
        this.id = id;
        this.args = args;
    }

    public final int getId() {
        return id;
    }

    public final Bundle getArgs() {
        return args;
    }
}
