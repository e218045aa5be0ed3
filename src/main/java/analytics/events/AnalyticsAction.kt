/*
 * Lookups work two ways. fromDestination and fromId match the nonzero destination id. fromPosition
 * and fromTypeId index the constants by ordinal, so the order of declaration decides what a
 * position or type id resolves to. Each lookup scans values() on every call and gives null rather
 * than throwing when nothing matches.
 */
package analytics.events

import androidx.navigation.NavDestination
import com.bpc.fismobile.R

/**
 * The screens that analytics events name. Each has the name sent with the event and the
 * navigation destination that shows it, or 0 where no single destination does.
 */
enum class AnalyticsAction(val screenName: String, val destinationId: Int = 0) {
    /**
     * Declaration order is the ordinal that fromPosition reads: HOME is 0 and MENU is 1. Inserting
     * an entry shifts the ordinal of every later entry.
     */
    HOME("Home", R.id.home_fragment),
    /**
     * Screens left at the default 0 are skipped by fromId, so they can be found only by ordinal.
     */
    MENU("Menu"),
    OPPORTUNITIES("Opportunities"),
    ACCOUNTS("Accounts", R.id.accounts_fragment),
    ACCOUNT_DETAILS("Account Details"),
    ACCOUNT_CONTRIBUTIONS("Account Contributions"),
    ACCOUNT_INVESTMENTS("Account Investments", R.id.investments_accounts_fragment),
    ACCOUNT_HSA_ADVANCE("Account HSA Advance"),
    HSA_DETAILS("HSA Details"),
    FSA_DETAILS("FSA Details"),
    ACCOUNT_ACTIVITY("Account Activity", R.id.account_activity_fragment),
    ACCOUNT_ACTIVITY_CLAIM_SUMMARY("Account Activity Claim Summary", R.id.account_activity_summary_fragment),
    ACCOUNT_ACTIVITY_MARK_AS_PAID("Account Activity Mark As Paid", R.id.mark_as_paid_fragment),
    SUBMIT_CLAIM("Submit Claim", R.id.claims_portal),
    SCHEDULED_PAYMENTS("Scheduled Payments", R.id.bill_pay_list),
    BILL_PAY_WITHDRAWAL_ACCOUNT("Bill Pay Withdrawal Account", R.id.bill_pay_withdrawal_account),
    BILL_PAY_EDIT_WITHDRAWAL_ACCOUNT("Bill Pay Edit Withdrawal Account", R.id.bill_pay_edit_withdrawal_account),
    MAKE_CONTRIBUTION("Make Contribution", R.id.make_contribution_fragment),
    CONTRIBUTION_DATE("Contribution Date", R.id.contribution_date_fragment),
    CONTRIBUTION_PREVIEW("Contribution Preview", R.id.contribution_preview_fragment),
    CONTRIBUTION_CONFIRMATION("Contribution Confirmation", R.id.contribution_confirmation_fragment),
    CARDS("Cards", R.id.cards_fragment),
    CARDS_LOST_STOLEN("Cards Lost Stolen", R.id.report_lost_stolen_fragment),
    CARD_REQUEST("Card Request", R.id.request_card_fragment),
    PROFILE("Profile", R.id.profile_fragment),
    EDIT_PROFILE("Edit Profile", R.id.edit_profile_fragment),
    PROFILE_VALIDATION("Profile Validation", R.id.fragment_account_validation),
    ADD_DEPENDENT("Add Dependent", R.id.add_dependent_fragment),
    DEPENDENT_PROFILE("Dependent Profile", R.id.dependent_details),
    EDIT_DEPENDENT_PROFILE("Edit Dependent Profile", R.id.edit_dependent_fragment),
    NOTIFICATION_METHOD_SELECTOR("Notification Method Selector", R.id.message_settings_fragment),
    NOTIFICATION_METHOD("Notification Method", R.id.message_setting_item_fragment),
    CONTACT_US("Contact Us", R.id.contact_us_fragment),
    FIND_CARE("Find Care", R.id.find_care_fragment),
    FIND_CARE_SEARCH("Find Care Search", R.id.find_care_search_fragment),
    FIND_CARE_TYPE_SEARCH("Find Care Type Search", R.id.care_type_search_fragment),
    MEDICINE_CABINET("Medicine Cabinet", R.id.medicine_cabinet_fragment),
    MEDICINE_CABINET_ADD_PRESCRIPTION("Medicine Cabinet Add Prescription", R.id.add_prescription_fragment),
    MEDICINE_CABINET_EDIT_PRESCRIPTION("Medicine Cabinet Edit Prescription", R.id.prescription_details_fragment),
    MEDICINE_CABINET_ADD_PHARMACY("Medicine Cabinet Add Pharmacy", R.id.pharmacy_name_search_fragment),
    MEDICINE_CABINET_DRUG_SEARCH("Medicine Cabinet Drug Search", R.id.drug_search_fragment),
    MEDICINE_CABINET_DRUG_SEARCH_RESULTS("Medicine Cabinet Drug Search Results", R.id.drug_search_results_fragment),
    RENVAVIK_RX("RenvaVik Rx", R.id.renvavik_saving_card_fragment),
    INSURANCE_CONFIRM_PROVIDER("Insurance Confirm Provider", R.id.confirm_insurance_provider_fragment),
    INSURANCE_SUCCESS("Insurance Success", R.id.insurance_provider_success_fragment),
    FUNDING_CALCULATOR("Funding Calculator", R.id.funding_calculator_fragment),
    FUNDING_CALC_EDIT_CONDITIONS("Funding Calculator Edit Conditions", R.id.edit_conditions_fragment),
    MOBILE_PHONE_ADD_SUCCESS("Mobile Phone Add Success", R.id.opportunity_add_mobile_phone_success_fragment),
    EMAIL_ADD_SUCCESS("Email Add Success", R.id.opportunity_add_email_address_success_fragment);

    /**
     * fromId tests for 0 first, so passing 0 gives null instead of the first screen without a
     * destination. If two entries shared an id, the earlier one would be returned.
     */
    companion object {
        /** The screen a navigation destination (or menu item of the same id) shows, or null. */
        fun fromId(destinationId: Int): AnalyticsAction? =
            values().firstOrNull { it.destinationId != 0 && it.destinationId == destinationId }

        /**
         * A null destination gives null with no scan. Otherwise its id goes through fromId, so a
         * destination with id R.id.cards_fragment gives CARDS.
         */
        fun fromDestination(destination: NavDestination?): AnalyticsAction? =
            destination?.let { fromId(it.id) }

        /** The screen at the given ordinal, or null when there is none. */
        fun fromPosition(position: Int): AnalyticsAction? = values().getOrNull(position)

        /**
         * A null type id gives null. Otherwise the id is used as an ordinal, so 0 gives HOME and 3
         * gives ACCOUNTS, while a negative or too large id gives null through getOrNull.
         */
        fun fromTypeId(typeId: Int?): AnalyticsAction? = typeId?.let { fromPosition(it) }
    }
}
