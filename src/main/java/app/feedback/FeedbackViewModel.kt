package app.feedback

import android.app.Application
import app.quanotix.detail.BaseViewModel
import app.quanotix.detail.CoroutineRunner
import app.service.SendGridServiceHolder
import retrofit2.Response

/**
 * Sends the user's feedback by e-mail through the send-grid service.
 */
class FeedbackViewModel(
    val sendGridServiceHolder: SendGridServiceHolder,
    val app: Application
) : BaseViewModel() {

    /** The send started by the send button; see [FeedbackSendFetch]. */
    val sendRequest: CoroutineRunner<Response<Void>> = createMutableLiveData()

    val sendJob get() = sendRequest
}
