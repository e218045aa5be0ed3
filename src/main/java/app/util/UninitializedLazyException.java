/*
 * A NullPointerException subtype, with or without a message, that callers can throw and catch as
 * an NPE.
 */
package app.util;

public class UninitializedLazyException extends NullPointerException {
    public UninitializedLazyException() {
    }

    public UninitializedLazyException(String str) {
        super(str);
    }
}
