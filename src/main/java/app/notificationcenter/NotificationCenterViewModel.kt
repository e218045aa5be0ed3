/*
 * Loads the notification center's messages and active opportunities, turns server opportunities
 * into display items, and turns taps on them into navigation or dialog events. refresh starts two
 * coroutines side by side: one fills messagesEvent from the message service, and the other runs
 * loadOpportunities through opportunityRepository.performUpdate. loadOpportunities expands
 * receipt, prescription and max-out opportunities into one item per claim, saving or account
 * amount. Each other type becomes a single item. navigateToOpportunity first checks access rights,
 * then posts an ActionEvent with a graph id and bundle, a shop dialog event or null to
 * navigateEvent. data holds the shown messages and opportunities; markMessageAsRead swaps an
 * updated message into it and indexOf reads from it.
 */
package app.notificationcenter

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.ActionEvent
import app.ui.ConsumableValue
import app.ui.DialogName
import app.ui.ShowDialogEvent
import app.ui.UiEvent
import app.ui.toLocalDateTime
import app.ui.support.requireNonNullReceiver
import accountactivity.AccountActivityDetailsFragmentArgs
import accountactivity2.AccountActivityRepository
import accountactivity2.AccountsRepository
import accountactivity2.OpportunityRepository
import app.clicks.ContributionArgs
import app.quanotix.detail.BaseViewModel
import app.quanotix.detail.ContextHolder
import app.service.AccessRightChecker
import app.service.MessagesService
import app.prescription.PrescriptionSavingWrapper
import com.bpc.fismobile.R
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.api.ApiOpportunity
import com.zenrador.fismobile.api.OpportunitiesService
import com.zenrador.fismobile.api.user.AccessRight
import com.zenrador.fismobile.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.model.accountactivity.AccountActivityItemType
import com.zenrador.fismobile.model.communications.CommunicationItem
import com.zenrador.fismobile.model.communications.CommunicationItemDetails
import com.zenrador.fismobile.model.opportunity.MaxOutAccountInfo
import com.zenrador.fismobile.model.opportunity.Opportunity
import com.zenrador.fismobile.model.opportunity.OpportunityStatus
import com.zenrador.fismobile.model.opportunity.OpportunitySummary
import com.zenrador.fismobile.model.opportunity.OpportunityType
import com.zenrador.fismobile.model.opportunity.PrescriptionDrug
import com.zenrador.fismobile.model.opportunity.PrescriptionPharmacy
import com.zenrador.fismobile.model.opportunity.PrescriptionSaving
import com.zenrador.fismobile.model.opportunity.PrescriptionSavingOption
import com.zenrador.fismobile.model.opportunity.typeFromString
import com.zenrador.fismobile.model.user.UserInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.Serializable

/**
 * ViewModel to obtain data for NotificationCenter views.
 */
class NotificationCenterViewModel(
    val opportunitiesService: OpportunitiesService,
    val messageService: MessagesService,
    val accountActivityRepository: AccountActivityRepository,
    val accountsRepository: AccountsRepository,
    val participant: AccessRightChecker,
    val errorViewModel: ContextHolder,
    val opportunityRepository: OpportunityRepository,
) : BaseViewModel() {

    /**
     * Both lists start empty, so the badge count is 0 and indexOf returns -1 until data holds
     * items.
     */
    val data = MutableLiveData(NotificationCenterData(emptyList(), emptyList()))
    /**
     * refresh runs its loading block through this value's launch helper.
     */
    val refreshTrigger = createMutableLiveData<Any>()
    val navigateEvent = createMutableLiveData<UiEvent?>()
    val messagesEvent = createMutableLiveData<List<CommunicationItem>>()
    val messageDetailsEvent = createMutableLiveData<CommunicationItemDetails>()
    val messageEvent = createMutableLiveData<CommunicationItem>()
    val readMessageEvent = createMutableLiveData<CommunicationItem>()
    val spendFsaEvent = createMutableLiveData<Unit>()
    /**
     * The only job that cancelJob cancels; pollingJob reads and writes this same field.
     */
    var job: Job? = null

    /** The polling of the main screen, which [cancelJob] stops. */
    var pollingJob: Job?
        get() = job
        set(value) {
            // Storing under pollingJob writes job, so cancelJob and onCleared also stop a job set
            // through this name.
            job = value
        }

    /**
     * Read straight from opportunityRepository, so this view model holds no summary of its own.
     */
    @JvmField val opportunitySummary: LiveData<OpportunitySummary?> = opportunityRepository.summary

    /**
     * forceRefresh defaults to true, so a plain refresh() clears the account activity repository
     * before loading opportunities.
     */
    fun refresh(forceRefresh: Boolean = true) {
        refreshTrigger.launch(viewModelScope) {
            // The two child launches run concurrently, so a slow messages call does not hold up
            // opportunities and the reverse.
            launch {
                messagesEvent.loadWithUser(viewModelScope) { userInfo, _ ->
                    if (userInfo.canViewCommunicationCenter()) {
                        // All three ids come from the signed-in user's info.
                        messageService.getCommunications(userInfo.tpaId, userInfo.employerId, userInfo.employeeId)
                    } else {
                        // Users without the communication center right get an empty list and no
                        // service call.
                        emptyList()
                    }
                }
            }

            launch {
                if (forceRefresh) { // only force refresh from in-memory cache if requested
                    // The clear happens before performUpdate, so the account activity read inside
                    // loadOpportunities comes after it.
                    accountActivityRepository.clear()
                }
                // performUpdate hands the user info to loadOpportunities.
                opportunityRepository.performUpdate {
                    loadOpportunities(it)
                }
            }
        }
    }

    /**
     * Runs a permission gate first and only then builds and posts the navigation event.
     */
    fun navigateToOpportunity(opportunity: Opportunity) {
       val canDo = when (opportunity.type) {
            OpportunityType.SWITCH_TO_DIRECT_DEPOSIT -> {
                // Both rights are needed; missing either one posts an error message and stops
                // navigation.
                val canUpdateDDInfo = participant.hasAccessRight(AccessRight.UpdateDirectDepositInfo)
                val canViewDDInfo = participant.hasAccessRight(AccessRight.ViewDirectDepositInfo)

                if (!canUpdateDDInfo || !canViewDDInfo) {
                    // The error goes to the error holder's event source as a one-shot
                    // ConsumableValue, not to navigateEvent.
                    errorViewModel.events.source.value = ConsumableValue(
                        errorViewModel.context.getString(
                            R.string.edit_profile_reimb_method_direct_deposit_error
                        )
                    )
                    false
                } else {
                    true
                }
            }
            OpportunityType.SPEND_FSA_BALANCE -> {
                // Spend FSA goes ahead only when the user info reports an FSA store; otherwise
                // nothing is posted and no error is shown.
                getService().requireUserInfo().isFSAStore()
            }
            else -> true
        }

        // When the gate fails, navigateEvent keeps its previous value.
        if (!canDo) return

        navigateEvent.loadWithUser(viewModelScope) { _, _ ->
            val graphId = graphIdFor(opportunity)
            // A var because the max-out branch below may replace it.
            var navArgs = when (opportunity.type) {
                OpportunityType.ADD_RECEIPT_TO_CLAIM -> opportunity.accountActivityItem?.let {
                    // A receipt opportunity passes its matched account activity item to the
                    // details screen.
                    AccountActivityDetailsFragmentArgs(it).toBundle()
                }
                OpportunityType.PRESCRIPTION_SAVINGS -> {
                    opportunity.prescriptionSaving?.let { prescriptionSaving ->
                        val wrapper = PrescriptionSavingWrapper(prescriptionSaving)
                        val bundle = Bundle()
                        // The class check picks the bundle method at run time, under the key
                        // "prescriptionSaving"; a type that is neither Parcelable nor Serializable
                        // throws inside this block.
                        if (Parcelable::class.java.isAssignableFrom(PrescriptionSaving::class.java)) {
                            bundle.putParcelable("prescriptionSaving", wrapper.thing)
                        } else if (Serializable::class.java.isAssignableFrom(PrescriptionSaving::class.java)) {
                            bundle.putSerializable("prescriptionSaving", wrapper.thing as Serializable)
                        } else {
                            throw UnsupportedOperationException(
                                PrescriptionSaving::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                            )
                        }
                        bundle
                    }
                }
                OpportunityType.MAX_OUT_CONTRIBUTIONS -> {
                    opportunity.maxOutAccountInfo?.let {
                        // Max-out arguments carry the account info and mark the screen as opened
                        // from an opportunity.
                        ContributionArgs(maxOutAccount = it, fromOpportunity = true).toBundle()
                    }
                }
                else -> null
            }
            if (opportunity.type == OpportunityType.MAX_OUT_CONTRIBUTIONS) {
                // Adds the flag as a plain boolean too. With no maxOutAccountInfo, a bundle
                // holding only the flag is made, so max-out navArgs are never null here.
                navArgs = navArgs?.apply { putBoolean("fromOpportunity", true) } ?: bundleOf(
                    "fromOpportunity" to true
                )
            }
            // These types need arguments, so a null navArgs gives no event. For example, a receipt
            // opportunity with no accountActivityItem maps to account_activity_details_graph but
            // posts null.
            val hasExtendedArgs = opportunity.type in listOf(
                OpportunityType.ADD_RECEIPT_TO_CLAIM,
                OpportunityType.PRESCRIPTION_SAVINGS,
                OpportunityType.MAX_OUT_CONTRIBUTIONS,
            )

            if (opportunity.type == OpportunityType.SPEND_FSA_BALANCE) {
                // Spend FSA hides its opportunity through spendFsaEvent while the shop dialog
                // event is posted to navigateEvent.
                spendFsaEvent.loadWithUser(
                    viewModelScope,
                    { userInfo, _ -> hideOpportunityContinuation(userInfo, OpportunityType.SPEND_FSA_BALANCE) }
                )
                ShowDialogEvent(DialogName.SHOP_DIALOG)
            } else if (graphId != -1 && !(navArgs == null && hasExtendedArgs)) {
                ActionEvent(graphId, navArgs)
            } else {
                null
            }
        }
    }

    // The same requests and actions under the names the screens use.
    val opportunitiesEvent get() = navigateEvent
    /**
     * Alias of messageDetailsEvent under the name the screens use.
     */
    val messageBody get() = messageDetailsEvent

    /**
     * Gets the user info directly and returns the details to the caller instead of posting them to
     * an event.
     */
    suspend fun loadMessageBody(message: CommunicationItem): CommunicationItemDetails =
        loadMessageBodyContinuation(getService().requireUserInfo(), message)

    /**
     * Alias that passes straight through to markMessageAsRead.
     */
    fun markViewed(item: CommunicationItem, viewed: Boolean) = markMessageAsRead(item, viewed)

    fun deleteMessage(item: CommunicationItem) {
        // The result of the delete continuation is posted to messageEvent.
        messageEvent.loadWithUser(viewModelScope) { userInfo, _ -> deleteMessageContinuation(userInfo, item) }
    }

    /** The opportunity's position in the list shown, -1 when it is not there. */
    fun indexOf(opportunity: Opportunity): Int = data.value?.opportunities?.indexOf(opportunity) ?: -1

    /**
     * Returns the list position from indexOf, not a value derived from the type.
     */
    fun getTypeId(opportunity: Opportunity): Int = indexOf(opportunity)

    fun openOpportunity(opportunity: Opportunity) = navigateToOpportunity(opportunity)

    fun onOpportunityClicked(opportunity: Opportunity) = navigateToOpportunity(opportunity)

    /** Hides the opportunity of this type once the user acted on it; see spendFsaEvent. */
    fun invalidateOpportunity(type: OpportunityType) {
        // Works for any type, not only spend FSA, and posts the result to spendFsaEvent.
        spendFsaEvent.loadWithUser(viewModelScope) { userInfo, _ -> hideOpportunityContinuation(userInfo, type) }
    }

    /**
     * Stops the polling job when the view model is cleared.
     */
    public override fun onCleared() {
        cancelJob()
    }

    /**
     * -1 is the value for types with no screen; navigateToOpportunity treats it as no navigation.
     */
    @IdRes fun graphIdFor(opportunity: Opportunity) = when (opportunity.type) {
        OpportunityType.SWITCH_TO_DIRECT_DEPOSIT -> R.id.opportunity_withdrawal_account_fragment
        OpportunityType.ADD_MOBILE_PHONE -> R.id.opportunity_add_mobile_phone_graph
        OpportunityType.ADD_EMAIL_ADDRESS -> R.id.opportunity_add_email_address_graph
        OpportunityType.SIGN_UP_FOR_ALERTS -> R.id.message_settings_graph
        OpportunityType.SET_UP_MEDICINE_CABINET -> R.id.medicine_cabinet_graph
        OpportunityType.ATTACH_INSURANCE_CARRIER -> R.id.insurance_carrier_graph
        OpportunityType.ADD_RECEIPT_TO_CLAIM -> R.id.account_activity_details_graph
        OpportunityType.GEOLOCATION -> R.id.find_location_fragment
        OpportunityType.CHANGE_ELECTRONIC_DELIVERY -> R.id.statement_delivery_graph
        OpportunityType.SIGN_UP_FOR_ELECTRONIC_TAX_FORMS -> R.id.tax_form_graph
        OpportunityType.PRESCRIPTION_SAVINGS -> R.id.prescription_savings_fragment
        OpportunityType.LONG_TERM_SAVINGS -> R.id.funding_calculator_graph
        OpportunityType.MAX_OUT_CONTRIBUTIONS -> R.id.make_contribution_graph
        OpportunityType.PROVIDER_SEARCH -> R.id.find_care_graph
        OpportunityType.INVESTMENTS -> R.id.investments_accounts_fragment
        else -> -1
    }

    suspend fun loadOpportunities(userInfo: UserInfo): List<Opportunity> {
        // Only opportunities with ACTIVE status are requested.
        val opportunities = opportunitiesService.getOpportunities(OpportunityStatus.ACTIVE.status)
        // The check message embeds the opportunities response text.
        requireNonNullReceiver(userInfo, "Opportunities response: $opportunities")

        // Only whether any receipt opportunity exists matters here; it decides if account activity
        // is loaded at all.
        val attachReceiptOpps =
            opportunities.items.firstOrNull { it.type.id.typeFromString() == OpportunityType.ADD_RECEIPT_TO_CLAIM }

        // Account activity is only needed when there is a receipt opportunity to match against
        val accountActivityItems = attachReceiptOpps?.let {
            accountActivityRepository.loadAccountActivity(userInfo, false, false)
        } ?: emptyList()

        // Only items that accept a receipt are matched, so claims whose activity item cannot take
        // one yield no opportunity.
        val accountActivity = accountActivityItems.filter { it.attachReceiptAvailable }

        // The fold keeps server order, and expanding types may add zero or several items. For
        // example, one max-out opportunity with two accounts, each having both year amounts, adds
        // four items.
        return opportunities.items.fold(ArrayList()) { acc, opportunity ->
            when (val type = opportunity.type.id.typeFromString()) {
                OpportunityType.ADD_RECEIPT_TO_CLAIM -> {
                    val opps = buildReceiptOpportunities(opportunity, accountActivity)
                    acc.addAll(opps)
                }
                OpportunityType.PRESCRIPTION_SAVINGS -> {
                    val opps = buildPrescriptionSavingOpportunities(opportunity)
                    acc.addAll(opps)
                }
                OpportunityType.MAX_OUT_CONTRIBUTIONS -> {
                    val opps = buildMaxOutOpportunities(opportunity)
                    acc.addAll(opps)
                }
                else -> {
                    // Every other type, including ones typeFromString cannot match specifically,
                    // maps one-to-one with description, points and both dates.
                    acc.add(Opportunity(
                        opportunity.id,
                        type,
                        opportunity.type.description.orEmpty(),
                        opportunity.type.points,
                        lastUpdateDate = opportunity.lastUpdateDateAsLocalDateTime(),
                        createDate = opportunity.createDateAsLocalDateTime(),
                    ))
                }
            }
            acc
        }
    }

    /**
     * Updates the viewed state of a message and replaces it in the current data.
     */
    fun markMessageAsRead(item: CommunicationItem, viewed: Boolean) {
        // The outer launch only wraps loadWithUser, which is itself given viewModelScope.
        viewModelScope.launch {
            readMessageEvent.loadWithUser(viewModelScope) { userInfo, _ ->
                val updatedItem = messageService.updateCommunications(
                    item,
                    userInfo.tpaId,
                    userInfo.employerId,
                    userInfo.employeeId,
                    viewed,
                    isStagedUpdate = false,
                )

                // data is read after the service call returns, so the swap applies to the list
                // current at that moment.
                val currentValue = data.value
                val newValue = currentValue?.let { value ->
                    val index = value.messages.indexOfFirst {
                        // Messages are matched by communicationRequestKey, and only the first
                        // match is replaced.
                        it.communicationRequestKey == updatedItem.communicationRequestKey
                    }

                    // A message not in the list leaves the value unchanged, though data is still
                    // reassigned; a null data stays null.
                    if (index >= 0) {
                        val list = value.messages.toMutableList()
                        list[index] = updatedItem
                        value.copy(messages = list)
                    } else {
                        value
                    }
                }
                data.value = newValue
                // The updated item is the value posted to readMessageEvent.
                updatedItem
            }
        }
    }

    /**
     * Each claim is matched to the first activity item with the same type code and a key chosen by
     * item type; unmatched claims are dropped. createDate comes from the item's transaction date,
     * or LocalDateTime.MIN when that is missing.
     */
    fun buildReceiptOpportunities(
        opportunity: ApiOpportunity,
        accountActivity: List<AccountActivityItem>,
    ) = opportunity.claims.orEmpty().mapNotNull { receiptClaim ->
        accountActivity.find {
            // The item's type code is compared as a string against the claim's typeCode.
            it.type.code.toString() == receiptClaim.typeCode && when (it.type) {
                AccountActivityItemType.FX_CLAIM,
                AccountActivityItemType.TC_CLAIM -> it.claimId == receiptClaim.claimId
                AccountActivityItemType.CARD_TRANSACTION,
                AccountActivityItemType.MANUAL_CLAIM,
                AccountActivityItemType.HSA_TRANSACTION -> {
                    // Card, manual and HSA transactions match on transactionKey.
                    it.transactionKey == receiptClaim.transactionKey
                }
                // Member expenses use only the first expense detail; a claim with none never
                // matches.
                AccountActivityItemType.MEMBER_EXPENSE -> receiptClaim.expenseDetails?.firstOrNull()
                    ?.let { details -> it.expenseKey == details.expenseKey } ?: false
                // Member claims match on claimKey; every other item type never matches.
                AccountActivityItemType.MEMBER_CLAIM -> it.claimKey == receiptClaim.claimKey
                else -> false
            }
        }?.let { item ->
            Opportunity(
                opportunity.id,
                OpportunityType.ADD_RECEIPT_TO_CLAIM,
                receiptClaim.title,
                opportunity.type.points,
                accountActivityItem = item,
                lastUpdateDate = opportunity.lastUpdateDateAsLocalDateTime(),
                createDate = item.transactionDate?.toLocalDateTime() ?: org.threeten.bp.LocalDateTime.MIN,
            )
        }
    }

    /**
     * Each account info gives up to two items, one for the current year and one for the prior
     * year. Each item carries only its own amount and null for the other.
     */
    fun buildMaxOutOpportunities(
        opportunity: ApiOpportunity,
    ) = opportunity.accountMaxOutInfos.orEmpty().flatMap { receiptClaim ->
        mutableListOf<Opportunity>().apply {
            // Accounts with no current-year amount add no current-year item.
            if (receiptClaim.currentYearAmount != null) {
                val accountInfo = MaxOutAccountInfo(
                    receiptClaim.flexAcctId,
                    receiptClaim.currentYearAmount,
                    null
                )
                // "{0}" in the description is replaced by the string for the info's
                // descriptionKey, read through the application rather than the error holder's
                // context.
                add(
                    Opportunity(
                        opportunity.id,
                        OpportunityType.MAX_OUT_CONTRIBUTIONS,
                        opportunity.type.description
                            .orEmpty()
                            .replace("{0}", SmartHsaApplication.get().getString(accountInfo.descriptionKey)),
                        opportunity.type.points,
                        maxOutAccountInfo = accountInfo,
                        lastUpdateDate = opportunity.lastUpdateDateAsLocalDateTime(),
                    )
                )
            }
            // Same as above for the prior-year amount.
            if (receiptClaim.priorYearAmount != null) {
                val accountInfo = MaxOutAccountInfo(
                    receiptClaim.flexAcctId,
                    null,
                    receiptClaim.priorYearAmount
                )
                add(
                    Opportunity(
                        opportunity.id,
                        OpportunityType.MAX_OUT_CONTRIBUTIONS,
                        opportunity.type.description
                            .orEmpty()
                            .replace("{0}", SmartHsaApplication.get().getString(accountInfo.descriptionKey)),
                        opportunity.type.points,
                        maxOutAccountInfo = accountInfo,
                        lastUpdateDate = opportunity.lastUpdateDateAsLocalDateTime(),
                    )
                )
            }
        }
    }

    /**
     * One item per prescription saving. Missing price, days and package size become 0, and missing
     * drug, pharmacy name and phone become empty strings.
     */
    fun buildPrescriptionSavingOpportunities(
        opportunity: ApiOpportunity,
    ) = opportunity.prescriptionSavings.orEmpty().map { prescriptionSaving ->
        Opportunity(
            opportunity.id,
            OpportunityType.PRESCRIPTION_SAVINGS,
            prescriptionSaving.title,
            opportunity.type.points,
            prescriptionSaving = PrescriptionSaving(
                drug = PrescriptionDrug(
                    id = prescriptionSaving.prescription.id,
                    name = prescriptionSaving.prescription.drug?.drugName.orEmpty(),
                    price = prescriptionSaving.prescription.price ?: 0.0,
                    days = prescriptionSaving.prescription.days ?: 0,
                    prescriptionPackageSize = prescriptionSaving.prescription.drug?.packageSize ?: 0.0,
                    prescriptionStrength = prescriptionSaving.prescription.drug?.strength,
                ),
                pharmacy = PrescriptionPharmacy(
                    name = prescriptionSaving.pharmacy.name.orEmpty(),
                    phone = prescriptionSaving.pharmacy.phone.orEmpty(),
                    address1 = prescriptionSaving.pharmacy.address1,
                    address2 = prescriptionSaving.pharmacy.address2,
                    city = prescriptionSaving.pharmacy.city,
                    state = prescriptionSaving.pharmacy.state,
                    zip = prescriptionSaving.pharmacy.zipCode,
                    latitude = prescriptionSaving.pharmacy.latitude,
                    longitude = prescriptionSaving.pharmacy.longitude,
                ),
                savingOption = PrescriptionSavingOption.fromString(prescriptionSaving.savingOption),
                newPrice = prescriptionSaving.newPrice,
            ),
            lastUpdateDate = opportunity.lastUpdateDateAsLocalDateTime(),
            createDate = opportunity.createDateAsLocalDateTime(),
        )
    }

    /**
     * Cancels the async job that's currently processing.
     */
    fun cancelJob() {
        // Only an active job is cancelled, but the field is cleared either way.
        if (job?.isActive == true) {
            job?.cancel()
        }
        job = null
    }

    data class NotificationCenterData(
        val messages: List<CommunicationItem>,
        val opportunities: List<Opportunity>,
    ) {
        /**
         * Unread messages plus every opportunity: 3 messages with 1 viewed and 4 opportunities
         * gives 2 + 4 = 6.
         */
        fun getTotalCount() = messages.filter { !it.isViewed() }.size + opportunities.size
        fun getBadgeCount(): Int {
            val count = getTotalCount()
            // Capped for the badge, so a total of 1200 shows as 999.
            return if (count > 999) 999 else count
        }
    }
}
