/*
 * Holds the inputs of a withdrawal bank account form, each as a validation state, with
 * confirmation fields checked against the account and routing numbers. The error properties turn
 * confirmation rule results into a string resource id, and valid folds all five field states into
 * one observable flag for bindings.
 */
package withdrawal.account

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.bpc.fismobile.R
import com.zenrador.fismobile.model.profile.AccountType

import app.ui.FieldValidationState
import app.ui.ValidationRules

open class WithdrawalAccountForm {

    val holderName = ValidationRules.notBlankField<String>()

    /** The holder name as the bill-pay form calls it. */
    val bankName get() = holderName

    val accountNumber = ValidationRules.notBlankField<String>()
    /**
     * Its second rule is built from the account number's observable value, so the comparison
     * follows whatever that field holds.
     */
    val accountNumberConfirmation = FieldValidationState<String>(
        listOf(
            ValidationRules.notBlankRule(),
            ValidationRules.createFieldValidator(accountNumber.value)
        )
    )

    val routingNumber = ValidationRules.notBlankField<String>()
    val routingNumberConfirmation = FieldValidationState<String>(
        listOf(
            ValidationRules.notBlankRule(),
            ValidationRules.createFieldValidator(routingNumber.value)
        )
    )

    val accountType = ObservableField(AccountType.CHECKING)

    /**
     * A new observable is built on each read and depends on both number values; a blank
     * confirmation reports the empty message before a mismatch is checked, and null means no
     * error.
     */
    val accountNumberError: ObservableField<Int?>
        get() = object : ObservableField<Int?>(
            accountNumber.value,
            accountNumberConfirmation.value
        ) {
            override fun get(): Int? {
                return when {
                    !accountNumberConfirmation.isRulePassing("NOT_BLANK").get() -> {
                        R.string.withdrawal_account_validation_error_account_number_confirmation
                    }
                    !accountNumberConfirmation.isRulePassing("EQUAL_TEXT").get() -> {
                        R.string.withdrawal_account_validation_error_account_number_not_match
                    }
                    else -> null
                }
            }
        }

    val routingNumberError: ObservableField<Int?>
        get() = object : ObservableField<Int?>(
            routingNumber.value,
            routingNumberConfirmation.value
        ) {
            override fun get(): Int? {
                return when {
                    !routingNumberConfirmation.isRulePassing("NOT_BLANK").get()
                    -> R.string
                        .withdrawal_account_validation_error_routing_number_confirmation_empty
                    !routingNumberConfirmation.isRulePassing("EQUAL_TEXT").get()
                    -> R.string
                        .withdrawal_account_validation_error_routing_number_does_not_match
                    else -> null
                }
            }
        }

    /**
     * A new list is built on each read, with holder and numbers before the confirmations.
     */
    val fields: List<FieldValidationState<*>>
        get() = listOf(
            holderName,
            accountNumber,
            routingNumber,
            accountNumberConfirmation,
            routingNumberConfirmation
        )

    // Recomputed whenever any field's value changes
    val valid = object : ObservableBoolean(*fields.map { it.value }.toTypedArray()) {
        // This is true only when every rule of each of the five states passes; its dependencies
        // are collected at construction, so valid must stay declared after all the fields.
        override fun get(): Boolean {
            return fields.all { it.allPassing() }
        }
    }
}
