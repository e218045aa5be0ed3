package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.service.DeviceParametersProvider
import app.ui.TrackedFlag
import com.zenrador.fismobile.api.user.ApiUserService

/**
 * The settings of the signed-in user, shared by the screens of the settings graph: biometric
 * login, the remembered user name and the deletion of the user's online account.
 */
class BiometricViewModel(
    application: Application,
    val parametersProvider: DeviceParametersProvider,
    val apiUserService: ApiUserService
) : AndroidViewModel(application) {

    /** The deletion of the online account; see DeleteAccountAction. */
    @JvmField
    val events = TrackedFlag<Unit>()

    val deleteAccountRequest: TrackedFlag<Unit>
        get() = events

    /** The user name of the signed-in user; null when nobody is signed in. */
    val username: String?
        get() = parametersProvider.userInfo?.username
}
