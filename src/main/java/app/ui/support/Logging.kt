package app.ui.support

import android.util.Log

/*
 * Log calls made on a receiver, tagged with the receiver's class name. Each hands on to the
 * statics of ViewHelpers; where callers pass the receiver as the first argument, a plain function
 * stands beside the extension.
 */

fun Any.log(message: String) = ViewHelpers.log(this, message)

@JvmName("logFor")
fun log(receiver: Any, message: String) = ViewHelpers.log(receiver, message)

fun Any.logDebug(message: String) = ViewHelpers.logDebug(this, message)

@JvmName("logDebugFor")
fun logDebug(receiver: Any, message: String) = ViewHelpers.logDebug(receiver, message)

/**
 * The message is built only when the call is made.
 */
fun Any.loggerDebug(message: () -> String) = ViewHelpers.logDebug(this, message())

fun Any.logInfo(message: String) = ViewHelpers.logInfo(this, message)

fun Any.logError(message: String) = ViewHelpers.logError(this, message)

@JvmName("logErrorFor")
fun logError(receiver: Any, message: String) = ViewHelpers.logError(receiver, message)

/**
 * Verbose log, tagged with the receiver's class name.
 */
fun Any.v(message: String) {
    Log.v(javaClass.simpleName, message)
}

/**
 * Warning log, tagged with the receiver's class name.
 */
fun Any.w(message: String) {
    Log.w(javaClass.simpleName, message)
}
