/*
 * Shared function that maps a filter item to its getLabel text, used to join active filters into a
 * collapsed group's header title.
 */
package app.filter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemLabelTransform extends Lambda<Object> implements Function1<FilterItem, Object> {
    public static final ItemLabelTransform INSTANCE = new ItemLabelTransform();

    @Override
    public final Object invoke(FilterItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getLabel();
    }

    public ItemLabelTransform() {
        super(1);
    }
}
