package app.repayment

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import accountactivity2.AccountActivityRepository
import app.quanotix.detail.BaseViewModel
import app.quanotix.detail.CoroutineRunner
import app.service.AccessRightChecker
import app.service.EmployeeService
import app.ui.navigateIfNotCurrent
import com.bpc.fismobile.R
import com.zenrador.fismobile.api.BalanceAlert
import com.zenrador.fismobile.api.BankAccount
import com.zenrador.fismobile.api.RepaymentService
import com.zenrador.fismobile.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.view.CurrencyEditTextView

/**
 * Online repayment of the balance due: the balance alert, the pay form (by amount or by
 * transactions), its authorization text and the payment.
 */
class OnlineRepaymentViewModel(
    val repaymentService: RepaymentService,
    val employeeService: EmployeeService,
    val accountActivityRepository: AccountActivityRepository,
    val accessRights: AccessRightChecker
) : BaseViewModel() {

    enum class PaymentType { PART, FULL, TRANSACTION }

    /** What [LoadPayFormDataContinuation] loads: the account to pay from, the activity, the text. */
    data class PayFormData(
        val account: BankAccount?,
        val items: List<AccountActivityItem>,
        val message: String?
    )

    /** The activity items the user may select to repay, and the selection. */
    class AccountActivityInfo {
        @JvmField val selectedItems: MutableSet<AccountActivityItem> = LinkedHashSet()
        @JvmField val selectedCount = ObservableInt(0)
        var items: List<AccountActivityItem> = emptyList()
        val maxSelection = MAX_SELECTION
        val selected get() = selectedItems
    }

    /** One attempt to pay, started from the balance due at that time. */
    class PayFormState(@JvmField val maxAmount: Double) : BaseObservable() {
        @JvmField var paymentType = PaymentType.PART
        @JvmField var selectedAccount: BankAccount? = null
        @JvmField val selection = AccountActivityInfo()
        var amount: Double = 0.0

        /** FULL pays [maxAmount], TRANSACTION the balance due of the selected items. */
        fun setPaymentType(type: PaymentType) {
            paymentType = type
            when (type) {
                PaymentType.FULL -> amount = maxAmount
                PaymentType.TRANSACTION -> amount = synchronized(selection) {
                    selection.selectedItems.sumOf { it.amounts.balanceDue }
                }
                PaymentType.PART -> Unit
            }
        }
    }

    /** The amount typed on the pay screen. */
    inner class AmountField {
        val observable = ObservableField<Double>()

        fun get(): Double? = observable.get()

        fun isValid() = get()?.let { it > 0.0 && it <= payableDueAmount } ?: false

        fun bindTo(input: CurrencyEditTextView?) {
            input ?: return
            observable.set(input.getValue())
            input.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) = observable.set(input.getValue())
            })
        }
    }

    /** The pay screen's view of the current [payFormState], one per attempt like it. */
    inner class PayForm : BaseObservable() {
        val amount = AmountField()
        val account: BankAccount? get() = payFormState.selectedAccount
        val selection: AccountActivityInfo get() = payFormState.selection
        var authText = ""
    }

    /** Set by every successful balance alert load. */
    var balanceDue: Double = 0.0

    val payableDueAmount: Double get() = balanceDue

    @JvmField var payFormState = PayFormState(0.0)

    var form = PayForm()

    val balanceAlert: CoroutineRunner<BalanceAlert?> = createLiveData()

    /** The text warning against paying more than is due. */
    val mAlertText: CoroutineRunner<String?> = createLiveData()

    // The pay form's data and the two steps that open the next screen deliver their result once,
    // so a later attempt starts from its own data and does not open a screen from the last one's.
    @JvmField val loadPayFormLauncher: CoroutineRunner<PayFormData> = createMutableLiveData()

    @JvmField val payLauncher: CoroutineRunner<String> = createMutableLiveData()

    val paymentJob: CoroutineRunner<Unit> = createMutableLiveData()

    val confirmationText: CoroutineRunner<String> = createLiveData()

    val transactionsRequest get() = loadPayFormLauncher

    val authTextRequest get() = payLauncher

    /** The transactions to repay: the selection of the current attempt. */
    val transactions: List<AccountActivityItem>
        get() = synchronized(payFormState.selection) { payFormState.selection.selectedItems.toList() }

    /** Server texts are shown as HTML: their line breaks become breaks. */
    fun formatText(text: String): String = text.trim().replace("\r\n", "\n").replace("\n", "<br/>")

    /** Starts a new attempt from the current balance due and opens the pay screen. */
    fun submitRepaymentRequest(fragment: Fragment) {
        payFormState = PayFormState(payableDueAmount)
        form = PayForm()
        fragment.navigateIfNotCurrent(R.id.repayment_pay)
    }

    fun loadAlertText() {
        mAlertText.launch(viewModelScope) { userInfo, _ ->
            repaymentService.avoidOverpaymentText(userInfo.tpaId, userInfo.employerId, userInfo.employeeId)
                ?.let { formatText(it) }
        }
    }

    fun loadTransactions() {
        loadPayFormLauncher.launch(viewModelScope, LoadPayFormDataContinuation(this))
    }

    /**
     * Fixes how the current attempt pays, then asks for the text the user must accept; an amount the
     * pay screen refuses (more than is due, or none) is not paid.
     */
    fun loadAuthText(type: PaymentType) {
        if (type == PaymentType.PART && !form.amount.isValid()) return
        payFormState.setPaymentType(type)
        if (type == PaymentType.PART) payFormState.amount = form.amount.get() ?: 0.0
        payLauncher.launch(viewModelScope, LoadAuthTextContinuation(this, payFormState.amount))
    }

    fun loadConfirmationText() {
        confirmationText.launch(viewModelScope, LoadConfirmationTextContinuation(this))
    }

    companion object {
        const val MAX_SELECTION = 5
    }
}
