/*
 * Forwards each LiveData value to a Kotlin callback. The kind field decides whether the value is
 * passed as it is or is first cast to ApiException.
 */
package app.ui;

import androidx.lifecycle.Observer;

import com.zenrador.fismobile.api.ApiException;

public final class CallbackObserver implements Observer {
    // 0 passes any value on; any other kind passes it on as an ApiException
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                {
                    callback.invoke(value);
                    return;
                }
            default:
                {
                    // A value of any other type makes this cast throw ClassCastException, while
                    // null passes the cast unchanged.
                    callback.invoke((ApiException) value);
                    return;
                }
        }
    }

    public CallbackObserver(kotlin.jvm.functions.Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }
}
