package base

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import app.ui2.ActivityResultParams
import app.ui2.ChooserContract

/**
 * ChooserContract with its types spelled out, for callers that need them: picks images from the
 * gallery (type 1), the input telling whether several may be picked, and gives the result intent,
 * null when the pick is cancelled.
 */
class IntentResultContract(type: Int) : ActivityResultContract<Boolean, ActivityResultParams<Intent?>>() {
    private val chooser = ChooserContract(type)

    override fun createIntent(context: Context, input: Boolean): Intent = chooser.createIntent(context, input)

    @Suppress("UNCHECKED_CAST")
    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResultParams<Intent?> =
        chooser.parseResult(resultCode, intent) as ActivityResultParams<Intent?>
}
