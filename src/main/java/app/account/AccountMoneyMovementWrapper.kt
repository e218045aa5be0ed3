package app.account

import com.zenrador.fismobile.model.account.Account

/**
 * The HSA whose money is moved: the custodian account a funding bank account is linked to.
 */
data class AccountMoneyMovementWrapper(val account: Account)
