/*
 * Usable only as a member of other annotations, because its target list is empty; it selects a
 * DisplayFormat.
 */
package app.ui;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({})
@Retention(RetentionPolicy.RUNTIME)
public @interface FormatBinding {
    DisplayFormat adapter();
}
