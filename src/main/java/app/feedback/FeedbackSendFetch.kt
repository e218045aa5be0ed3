/*
 * Sends user-entered feedback through the SendGrid service held by FeedbackViewModel and suspends
 * until the HTTP response arrives. The subject is a string resource filled with fixed app
 * identifiers, and the body puts app and device details before the feedback. The class is itself a
 * suspend (UserInfo, CoroutineScope) function, so it can be passed wherever that fetch shape is
 * expected.
 */
package app.feedback

import android.os.Build
import com.bpc.fismobile.R
import com.zenrador.fismobile.api.send_grid.ApiSendGridContact
import com.zenrador.fismobile.api.send_grid.ApiSendGridContent
import com.zenrador.fismobile.api.send_grid.ApiSendGridFeedback
import com.zenrador.fismobile.api.send_grid.ApiSendGridPersonalization
import com.zenrador.fismobile.model.send_grid.Feedback
import com.zenrador.fismobile.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import retrofit2.awaitResponse

class FeedbackSendFetch(private val viewModel: FeedbackViewModel, private val feedbackText: String) :
    suspend (UserInfo, CoroutineScope) -> Response<Void> {

    /**
     * Both arguments are ignored, so the request never depends on the user or on the caller's
     * scope.
     */
    override suspend fun invoke(user: UserInfo, scope: CoroutineScope) = invoke()

    /**
     * The same subject goes on the message and on its single personalization, and the same text
     * fills both content and contentBlocks; awaitResponse returns the Response for any HTTP status
     * instead of throwing.
     */
    suspend operator fun invoke() =
        viewModel.sendGridServiceHolder.sendGridService.sendFeedback(
            Feedback(subject(), text(feedbackText))
                .let { feedback ->
                    ApiSendGridFeedback(
                        subject = feedback.subject,
                        content = feedback.text,
                        personalizations = listOf(ApiSendGridPersonalization(toEmail = listOf(ApiSendGridContact(
                            "automationuser@company.example"
                        )), subject = feedback.subject)),
                        from = ApiSendGridContact("feedback@company.example"),
                        contentBlocks = listOf(ApiSendGridContent(value = feedback.text))
                    )
                }
        ).awaitResponse()

    private fun subject() = String.format(
        viewModel.app.getString(R.string.feedback_send_grid_subject),
        "prod.", "com.bpc.fismobile", "22.03.00", 2203
    )

    /**
     * The ten arguments fill the placeholders in order, so the two %d slots must get Ints: 2203
     * for the build and SDK_INT for the API level.
     */
    private fun text(feedback: String) = String.format(
        "Application: %s\nApp Version: %s\nBuild Version: %d\nDevice Info:\n\tOS Version: %s (%s)\n\tOS API Level: %d\n\tDevice: %s\n\tModel (and Product): %s (%s)\n\n\nFeedback:\n%s",
        "com.bpc.fismobile", "22.03.00", 2203,
        System.getProperty("os.version"), Build.VERSION.INCREMENTAL, Build.VERSION.SDK_INT,
        Build.DEVICE, Build.MODEL, Build.PRODUCT, feedback
    )
}
