package app.fragments

import androidx.activity.result.ActivityResultLauncher
import app.receipt.ReceiptDialogFragment

/**
 * The receipt source dialog of a screen: "take photo" starts the screen's picture launcher with no
 * input, "choose file" its file launcher for a single file.
 */
class ReceiptSourceFragment : ReceiptDialogFragment() {

    @JvmField var takePictureLauncher: ActivityResultLauncher<*>? = null

    @JvmField var choosePictureLauncher: ActivityResultLauncher<*>? = null

    @Suppress("UNCHECKED_CAST")
    override fun takePhotoAction(): () -> Unit = {
        (takePictureLauncher as ActivityResultLauncher<Any?>?)?.launch(null)
        dismiss()
    }

    @Suppress("UNCHECKED_CAST")
    override fun chooseFileAction(): () -> Unit = {
        (choosePictureLauncher as ActivityResultLauncher<Any?>?)?.launch(false)
        dismiss()
    }
}
