/*
 * Shows a receipt-source picker dialog that offers "take photo" and "choose file" rows. A subclass
 * decides what each row does through the two abstract action factories. The camera row appears
 * only when camera permission is granted and some activity can capture images. The cancel button
 * dismisses the dialog and then runs the dismiss callback on the view model shared with the
 * activity.
 */
package app.receipt

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import android.view.Window
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.filter.GenericDialogView
import app.filter.TitledTag
import app.receipt3.ReceiptUploadViewModel
import app.ui.requireMainActivity
import com.bpc.fismobile.R
import com.zenrador.fismobile.view.PhotoSource as ReceiptDialogAction
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class ReceiptDialogFragment : DialogFragment() {

    // Shared with the hosting activity
    private val viewModel: ReceiptUploadViewModel by sharedViewModel()

    /**
     * Not open, unlike the gallery label below, so subclasses can relabel only the choose-file
     * row.
     */
    @get:StringRes
    protected val takePhotoLabelRes = R.string.receipt_dialog_take_photo

    @get:StringRes
    protected open val chooseFileLabelRes = R.string.receipt_dialog_choose_from_gallery

    /**
     * Camera permission is rechecked on every resume, and the main activity is told each time it
     * is missing. Overrides must call super or this check is skipped.
     */
    @CallSuper
    override fun onResume() {
        super.onResume()

        val cameraPermission = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            requireMainActivity().onCameraPermissionMissing()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val view = GenericDialogView(context)
        view.setTitle(R.string.receipt_dialog_title)

        val actionsList = mutableListOf<TitledTag>()

        val pm = requireContext().packageManager
        // Any exception while querying for an image-capture activity counts as "no camera".
        val mobileCanCapturePhotos = try {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val resolveInfoList = pm.queryIntentActivities(
                intent,
                @Suppress("DEPRECATION") PackageManager.MATCH_DEFAULT_ONLY
            )
            resolveInfoList.size > 0
        } catch (ignored: Exception) {
            false
        }
        val cameraPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
        // Both conditions are needed. For example, with permission granted but no capture app
        // installed, the dialog shows only the choose-file row.
        if (cameraPermission == PackageManager.PERMISSION_GRANTED && mobileCanCapturePhotos) {
            actionsList.add(TitledTag(takePhotoLabelRes, ReceiptDialogAction.TAKE_PHOTO))
        }

        // Always added, so the list is never empty and the dialog always offers at least one
        // action.
        actionsList.add(TitledTag(chooseFileLabelRes, ReceiptDialogAction.CHOOSE_FILE))

        view.setItems(actionsList)

        val alert = AlertDialog.Builder(this.context)
            .setView(view)
            .create()

        view.setOnCancelClickListener(CancelDismissAction(alert, this))

        // The abstract methods return lambdas that are invoked at once, hence the double
        // parentheses. The dialog is not dismissed here; dismissing is left to the actions. A tag
        // that is not a ReceiptDialogAction throws.
        view.setOnItemClickListener { item ->
            when (item.tag as ReceiptDialogAction) {
                ReceiptDialogAction.TAKE_PHOTO -> takePhotoAction()()
                ReceiptDialogAction.CHOOSE_FILE -> chooseFileAction()()
            }
        }
        // Must run before the dialog is shown. The title comes from the custom view instead.
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return alert
    }

    protected abstract fun takePhotoAction(): () -> Unit
    protected abstract fun chooseFileAction(): () -> Unit

    /**
     * Reads the fragment's private shared view model, which a nested class may access. The
     * callback runs only after dismiss, and only if it is set.
     */
    internal class CancelDismissAction(
        private val dialog: AlertDialog,
        private val containedFragment: ReceiptDialogFragment
    ) : () -> Unit {
        override fun invoke() {
            dialog.dismiss()

            containedFragment.viewModel.dismissCallback?.invoke()
        }
    }
}
