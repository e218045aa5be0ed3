/*
 * Pairs a non-null Android Context, checked at construction, with a fresh ConsumableLiveData of
 * strings for each holder.
 */
package app.quanotix.detail;

import android.content.Context;

import app.ui.ConsumableLiveData;

public final class ContextHolder {
    public final Context context;
    public final ConsumableLiveData<String> events;

    public ContextHolder(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.events = new ConsumableLiveData<>();
    }
}
