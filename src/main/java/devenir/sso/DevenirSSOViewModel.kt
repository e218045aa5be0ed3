package devenir.sso

import app.quanotix.detail.BaseViewModel
import app.quanotix.detail.CoroutineRunner
import com.zenrador.fismobile.api.DevenirSsoService

/**
 * Opens an HSA's investment portal: fetches the signed-in portal address, see
 * [DevenirSsoUrlFetcher].
 */
class DevenirSSOViewModel(val devenirSsoService: DevenirSsoService) : BaseViewModel() {

    val ssoUrlJob: CoroutineRunner<String> = createMutableLiveData()
}
