package app.model;

import com.google.common.base.Strings;

/**
 * Message formatting for Preconditions: each %s takes the next argument, extra arguments are
 * appended in square brackets.
 */
public final class Formats {
    private Formats() {
    }

    public static String format(String template, Object... args) {
        return Strings.lenientFormat(template, args);
    }
}
