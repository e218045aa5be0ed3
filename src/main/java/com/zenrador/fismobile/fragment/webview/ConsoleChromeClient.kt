/*
 * Forwards web page console output to the debug log as source, line number and message, through
 * both the older callback and the ConsoleMessage callback, and leaves the return value to the base
 * class.
 */
package com.zenrador.fismobile.fragment.webview

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import app.ui.support.logDebug

class ConsoleChromeClient: WebChromeClient() {


    override fun onConsoleMessage(message: String?, lineNumber: Int, sourceID: String?) {
        super.onConsoleMessage(message, lineNumber, sourceID)
        logDebug("$sourceID : $lineNumber \n$message")
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        logDebug("${consoleMessage?.sourceId()} : ${consoleMessage?.lineNumber()} \n${consoleMessage?.message()}")
        return super.onConsoleMessage(consoleMessage)
    }

}
