package app.viewmodel.opportunity

import com.zenrador.fismobile.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

/** Sends the typed e-mail address; the submit button runs it. */
class SendEmailSuspendLambda(private val viewModel: EmailViewModel) : suspend (UserInfo, CoroutineScope) -> Unit {
    override suspend fun invoke(user: UserInfo, scope: CoroutineScope) = viewModel.sendEmail(user)
}

/** Saves the typed mobile number; the submit button runs it. */
class SendPhoneSuspendLambda(private val viewModel: MobilePhoneViewModel) : suspend (UserInfo, CoroutineScope) -> Unit {
    override suspend fun invoke(user: UserInfo, scope: CoroutineScope) = viewModel.sendPhone(user)
}
