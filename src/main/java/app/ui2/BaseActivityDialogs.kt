package app.ui2

import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavOptions
import com.bpc.fismobile.R

/**
 * Shows a failed backend call to the user.
 */
fun SpinnerController<*>.showApiError(error: Throwable?) = showError(error)

/**
 * Shows an error: the given message, else the text for the error; onDismiss runs once it is closed.
 */
fun SpinnerController<*>.showErrorDialog(
    error: Throwable? = null,
    message: String? = null,
    onDismiss: Function1<Any?, Any?>? = null
) = showMessage(message ?: errorMessage(error)) { onDismiss?.invoke(Unit) }

fun SpinnerController<*>.showErrorDialog(message: String?) = showErrorDialog(null, message, null)

/**
 * Asks the user to choose: the positive button runs confirmListener, the negative one
 * cancelListener, each with the dialog.
 */
fun SpinnerController<*>.showChoiceDialog(
    title: String? = null,
    message: String? = null,
    negativeButton: String? = null,
    positiveButton: String? = null,
    awesomeError: Boolean = false,
    cancelListener: ((DialogInterface) -> Unit)? = null,
    confirmListener: ((DialogInterface) -> Unit)? = null,
    onDismissListener: ((DialogInterface) -> Unit)? = null
) {
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setNegativeButton(negativeButton) { dialog, _ -> cancelListener?.invoke(dialog) }
        .setPositiveButton(positiveButton) { dialog, _ -> confirmListener?.invoke(dialog) }
        .setOnDismissListener { onDismissListener?.invoke(it) }
        .show()
}

/**
 * Shows an alert; each button runs its callback, and onDismiss runs with the dialog once it is closed.
 */
fun SpinnerController<*>.showAlert(
    title: String? = null,
    message: String? = null,
    negativeButtonText: String? = null,
    positiveButtonText: String? = null,
    negativeButtonCallback: (() -> Unit)? = null,
    positiveButtonCallback: (() -> Unit)? = null,
    onDismiss: ((DialogInterface) -> Unit)? = null
) {
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setNegativeButton(negativeButtonText) { _, _ -> negativeButtonCallback?.invoke() }
        .setPositiveButton(positiveButtonText ?: getString(R.string.ok)) { _, _ -> positiveButtonCallback?.invoke() }
        .setOnDismissListener { onDismiss?.invoke(it) }
        .show()
}

/**
 * Navigates to a destination with the app's animations; navOptions adds to them.
 */
fun SpinnerController<*>.navigateTo(
    destinationId: Int,
    args: Bundle? = null,
    navOptions: ((NavOptions.Builder) -> Unit)? = null
) = navigate(destinationId, args, true, navOptions)
