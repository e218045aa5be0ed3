package com.zenrador.fismobile.view.widget

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebView

/**
 * A WebView that can be inflated on Android 5.0 and 5.1, where the WebView crashes when it is
 * given the app's resources: there it gets a context with its own default configuration.
 */
class LollipopFixedWebView(context: Context, attrs: AttributeSet?) : WebView(fixedContext(context), attrs) {

    private companion object {
        fun fixedContext(context: Context): Context =
            if (Build.VERSION.SDK_INT in 21..22) context.createConfigurationContext(Configuration()) else context
    }
}
