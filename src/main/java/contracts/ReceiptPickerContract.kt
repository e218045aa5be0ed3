package contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import app.ui.support.createTempFileUri
import app.ui2.ActivityResultParams
import app.ui2.ChooserContract

/**
 * Lets the user take a photo of a receipt with the phone's camera app, into a new file of the app's,
 * and gives its Uri; a cancelled photo gives a result with a null Uri.
 */
class ReceiptPickerContract : ActivityResultContract<Any?, ActivityResultParams<Uri?>>() {
    private val takePicture = ChooserContract.TakePicture()

    override fun createIntent(context: Context, input: Any?): Intent =
        takePicture.createIntent(context, createTempFileUri(context, ".jpg"))

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResultParams<Uri?> {
        val isOk = resultCode == Activity.RESULT_OK
        return ActivityResultParams(isOk, takePicture.parseResult(resultCode, intent))
    }
}
