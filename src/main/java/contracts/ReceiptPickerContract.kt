package contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import app.ui2.ActivityResultParams

/**
 * Lets the user pick a receipt file, an image or a PDF, and gives its Uri; a cancelled pick gives
 * a result with a null Uri.
 */
class ReceiptPickerContract : ActivityResultContract<Any?, ActivityResultParams<Uri>>() {
    override fun createIntent(context: Context, input: Any?): Intent =
        Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "application/pdf"))

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResultParams<Uri> {
        val isOk = resultCode == Activity.RESULT_OK
        return ActivityResultParams(isOk, if (isOk) intent?.data else null)
    }
}
