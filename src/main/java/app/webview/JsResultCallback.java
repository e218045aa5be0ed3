/*
 * Receives the result of a JavaScript evaluation and changes the host activity's loading state.
 * Type 0 turns loading off, and any other type turns it on. The returned string is cast but not
 * otherwise used.
 */
package app.webview;

import android.webkit.ValueCallback;

import app.ui.ViewExtensionsKt;

public final class JsResultCallback implements ValueCallback {
    public final int type;
    public final BaseWebViewFragment fragment;

    @Override
    public final void onReceiveValue(Object string) {
        switch (type) {
            case 0: {
                String value = (String) string;
                // failures while updating the activity are ignored
                try {
                    ViewExtensionsKt.baseActivity(this.fragment).setLoading(false);
                } catch (Exception e) {}
                return;
            }
            default: {
                String value = (String) string;
                try {
                    ViewExtensionsKt.baseActivity(this.fragment).setLoading(true);
                } catch (Exception e) {}
                return;
            }
        }
    }

    /**
     * The type is fixed here and selects which loading state onReceiveValue sets.
     */
    public JsResultCallback(BaseWebViewFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
