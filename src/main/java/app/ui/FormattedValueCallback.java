/*
 * Adapts the input mask library's value listener to an optional Kotlin three-argument function,
 * passing on the completion flag, the extracted value and the formatted text in that order.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Передаёт результат маски ввода в необязательный callback.
 */
public final class FormattedValueCallback implements com.redmadrobot.inputmask.MaskedTextChangedListener.ValueListener {
    @Nullable
    public final Function3<Boolean, String, String, Unit> callback;

    public FormattedValueCallback(@Nullable Function3<? super Boolean, ? super String, ? super String, Unit> listener) {
        // The cast only narrows generic wildcards, which are erased at run time, so the same
        // function object is stored.
        this.callback = (Function3<Boolean, String, String, Unit>) listener;
    }

    @Override
    public void onTextChanged(boolean success, @NotNull String extractedValue, @NotNull String formattedValue) {
        Intrinsics.checkNotNullParameter(extractedValue, "extractedValue");
        Intrinsics.checkNotNullParameter(formattedValue, "formattedValue");
        Function3<Boolean, String, String, Unit> callback = this.callback;
        // With no callback set, mask changes are dropped.
        if (callback != null) {
            callback.invoke(success, extractedValue, formattedValue);
        }
    }
}
