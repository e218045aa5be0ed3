package callbacks

import androidx.databinding.BaseObservable
import androidx.fragment.app.Fragment

/**
 * Tells the bindings that every property of the form changed, so views set up after the first
 * binding pass (spinner adapters and the like) get the form's values too.
 */
class FormSyncRunnable(val fragment: Fragment, val form: BaseObservable) : Runnable {
    override fun run() {
        form.notifyChange()
    }
}
