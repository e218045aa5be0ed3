package app.account

/**
 * The answer to the connected cash rewards dialog: [SamlSignOnHandler] opens the sign-on link for
 * "yes" (button 1).
 */
class CashRewardsDialogCallback(fragment: AccountDetailsFragment) : (Int) -> Unit {
    private val handler = SamlSignOnHandler(fragment)

    override fun invoke(button: Int) {
        handler.invoke(button)
    }
}
