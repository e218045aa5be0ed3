package listeners;

import android.view.View;

import app.ui.ConsumableLiveData;

import kotlin.jvm.functions.Function0;

/**
 * On each click, sends the value the provider gives at that moment to the live event.
 */
public final class LiveEventClickListener<T> implements View.OnClickListener {
    public final ConsumableLiveData<T> liveEvent;
    public final Function0<? extends T> valueProvider;

    public LiveEventClickListener(ConsumableLiveData<T> liveEvent, Function0<? extends T> valueProvider) {
        this.liveEvent = liveEvent;
        this.valueProvider = valueProvider;
    }

    @Override
    public void onClick(View view) {
        this.liveEvent.setValue(this.valueProvider.invoke());
    }
}
