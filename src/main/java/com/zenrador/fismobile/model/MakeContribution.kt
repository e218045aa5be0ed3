package com.zenrador.fismobile.model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import app.ui.FieldValidationState
import app.ui.NumberRangeValidator

import com.zenrador.fismobile.api.PendingContributionYearEnumeration
import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.model.account.ExternalBankAccountInfo

import org.threeten.bp.LocalDate

/**
 * Form state for an external contribution, observed through data binding; only the amount carries
 * its own validators.
 */
data class MakeContribution(
        /** The account into which the external funds should be added. */
        var account: ObservableField<Account> = ObservableField(),
        /** The date on which the external transfer should be initiated. */
        var contributionDate: ObservableField<LocalDate> = ObservableField(),
        /** Defaults to CURRENT_YEAR */
        var contributionYear: PendingContributionYearEnumeration = PendingContributionYearEnumeration.CURRENT_YEAR,
        /** Represents the transfer amount for the external transfer */
        val contributionAmount: FieldValidationState<Double> = FieldValidationState(ArrayList<NumberRangeValidator>().apply { add(NumberRangeValidator(1.0)) }, null, null),
        /** Determines whether account selection is enabled / disabled */
        var accountSelectionEnabled: Boolean = true,
        /**
         * The account from which the contribution is withdrawn.
         */
        val withdrawalAccount: ObservableField<ExternalBankAccountInfo> = ObservableField(),
        /**
         * Updated based on the date, amount, and account specified by the user
         */
        val canSubmit: ObservableBoolean = object : ObservableBoolean(account, contributionDate, contributionAmount.value) {
            // The value is computed on each read. The dependencies passed to the constructor only
            // make bindings re-read it when account, date or the amount value changes.
            override fun get() =
                    account.get() != null &&
                            contributionDate.get() != null &&
                            contributionAmount.allPassing()
        },
        val withdrawalAccountList: ObservableField<List<ExternalBankAccountInfo>?> = object : ObservableField<List<ExternalBankAccountInfo>?>(account) {
            // recomputed from the selected account's active external bank accounts
            override fun get() = account.get()?.activeExternalBankAccounts
        },
        /**
         * Whether prior year contributions are allowed; defaults to true.
         */
        val hasPriorYearContribution: ObservableBoolean = ObservableBoolean(true)
) {
}
