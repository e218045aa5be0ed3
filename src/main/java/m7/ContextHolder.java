/*
 * Immutable wrapper that holds one Context, fixed at construction.
 */
package m7;

import android.content.Context;

public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
