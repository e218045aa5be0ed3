/*
 * Holds the constant zero and, when the class loads, obtains a Logger named after this class.
 */
package app.model;

import java.util.logging.Logger;

public final class LoggerHolder {
    public static final int ZERO;

    static {
        ZERO = 0;
        Logger.getLogger(LoggerHolder.class.getName());
    }

}
