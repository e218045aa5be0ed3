/*
 * Web view client that, each time a page finishes loading, schedules a task on the fragment's
 * handler to hide the loading indicator 5000 ms later. The fragment's handler must be set before
 * any page finishes loading, or the null check throws.
 */
package app.webview;

import app.ui.ViewExtensionsKt;

import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenrador.fismobile.fragment.webview.TpaStreamFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TpaStreamWebViewClient extends WebViewClient {
    public static final int FLAG = 0;
    public final TpaStreamFragment fragment;
    
    public TpaStreamWebViewClient(TpaStreamFragment tpaStreamFragment) {
        this.fragment = tpaStreamFragment;
    }

    @Override
    public final void onPageFinished(WebView webView, String string) {
        super.onPageFinished(webView, string);
        Handler handler = this.fragment.handler;
        Intrinsics.checkNotNull((Object)handler);
        TpaStreamFragment tpaStreamFragment = this.fragment;
        // Each finished page, including each redirect that finishes, posts its own delayed hide;
        // the lambda captures the fragment and reaches it again only when the task runs.
        handler.postDelayed(() -> ViewExtensionsKt.requireBaseActivityFragment(tpaStreamFragment).hideLoading(), 5000L);
    }
}
