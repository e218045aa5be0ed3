package app.clicks

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs
import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.model.opportunity.MaxOutAccountInfo

/**
 * Arguments of the make contribution graph. A given [account] or [maxOutAccount] fixes the
 * account to contribute to; [fromOpportunity] tells that the screen was opened from an
 * opportunity.
 */
data class ContributionArgs @JvmOverloads constructor(
    val account: Account? = null,
    val pendingAccountId: String? = null,
    val fromOpportunity: Boolean = false,
    val maxOutAccount: MaxOutAccountInfo? = null,
) : NavArgs {

    fun toBundle(): Bundle = bundleOf(
        "account" to account,
        "pendingAccountId" to pendingAccountId,
        "fromOpportunity" to fromOpportunity,
        "maxOutAccount" to maxOutAccount,
    )

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContributionArgs {
            bundle.classLoader = ContributionArgs::class.java.classLoader
            return ContributionArgs(
                bundle.get("account") as Account?,
                bundle.getString("pendingAccountId"),
                bundle.getBoolean("fromOpportunity", false),
                bundle.get("maxOutAccount") as MaxOutAccountInfo?,
            )
        }
    }
}
