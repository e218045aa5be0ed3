package requestcard

import androidx.lifecycle.ViewModel
import com.zenrador.fismobile.model.account.Account

/**
 * The account picked on the request-card screen, kept for its confirmation screen.
 */
class RequestCardViewModel : ViewModel() {

    var selectedAccount: Account? = null

    val account: Account? get() = selectedAccount
}
