/*
 * Loads the employee profile, dependents, accounts, vendor conditions and funding calculator data
 * in one stateFlow launch and builds a CalculatorState from them. It then, on the main thread,
 * stores that state and recomputes the bindable summary. The dependentIds set decides which cost
 * estimates updateSummary adds up; it is filled on the first load and grown on later ones. Changes
 * to dependents and conditions are signalled as one-shot events, and loadChartData records
 * calculator use through eventFlow.
 */
package app.jalletec

import accountactivity2.AccountsRepository
import androidx.lifecycle.viewModelScope
import app.quanotix.detail.BaseViewModel
import app.service.AccessRightChecker
import app.service.DependentService
import app.service.EmployeeService
import app.ui.ConsumableLiveData
import app.ui.ConsumableValue
import app.ui.SignType
import app.ui.SignedCurrencyFormat
import com.zenrador.fismobile.api.ConditionsService
import com.zenrador.fismobile.api.FundingCalculatorService
import com.zenrador.fismobile.api.ParticipantService
import com.zenrador.fismobile.api.user.AccessRight
import com.zenrador.fismobile.model.condition.Condition
import com.zenrador.fismobile.model.condition.ConditionCode
import com.zenrador.fismobile.model.condition.DependentCondition
import com.zenrador.fismobile.model.opportunity.buildCostEstimates
import com.zenrador.fismobile.model.opportunity.buildHsaBalanceEstimates
import kotlin.jvm.Synchronized
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the funding calculator data and keeps the summary of estimates up to date.
 */
class FundingCalculatorViewModel(
    val accountsRepository: AccountsRepository,
    val fundingCalculatorService: FundingCalculatorService,
    val employeeService: EmployeeService,
    val dependentService: DependentService,
    val conditionsService: ConditionsService,
    val participant: AccessRightChecker,
    val participantService: ParticipantService,
) : BaseViewModel() {
    /**
     * Reads and writes of state lock on the view model, and only this class can set it. The JVM
     * getter is renamed to getCurrentState so it does not clash with the explicit getState below.
     */
    @get:Synchronized
    @set:Synchronized
    @get:JvmName("getCurrentState")
    var state: CalculatorState? = null ; private set
    val currencyFormatter = SignedCurrencyFormat(SignType.SIGNED_PARENTHESES, false)
    val summary = FundingCalculatorSummary()
    val dependentsEvent = ConsumableLiveData<Any>()
    val conditionsEvent = ConsumableLiveData<Any>()
    /**
     * This is filled by the first load, later loads add dependents not seen before, and null stands
     * for the employee.
     * While it is null, updateSummary counts every estimate.
     */
    var dependentIds: MutableSet<String?>? = null

    // Fires a one-shot event carrying an empty marker object
    fun notifyDependentsChanged() {
        // A fresh object is sent each time, so every call is a new event even when nothing else
        // changed.
        val o = Any()
        dependentsEvent.source.value = ConsumableValue(o)
    }
    fun notifyConditionsChanged() {
        val o = Any()
        conditionsEvent.source.value = ConsumableValue(o)
    }

    val stateFlow = createLiveData<CalculatorState>()
    val eventFlow = createMutableLiveData<Unit>()

    /**
     * This block must stay below stateFlow, eventFlow and dependentIds. Kotlin runs initializers
     * in order, so reloadAll would otherwise see those fields uninitialized when loading starts at
     * construction.
     */
    init {
        reloadAll()
    }

    /**
     * State is read once into s, so all four figures come from the same snapshot. With no state
     * every sum is 0.0 and hasHsaAccounts is false.
     */
    fun updateSummary() {
        val s  = state
        val hasHsa: Boolean = (s?.hsaAccounts?.isNotEmpty() ?: false )
        // For the dependent estimate, an estimate whose dependentId is not in the set is left out;
        // the employee's estimates carry a null id and count because null is in the set.
        val hsaBalCombined: Double = s?.hsaBalanceEstimates?.sumByDouble { de -> de.hsaBalance } ?: 0.0
        // without known dependent ids every estimate counts
        val dependentOneYearEstimate: Double = s?.costEstimates?.filter { ce -> dependentIds?.contains(ce.dependentId) != false }?.sumByDouble { ce -> ce.oneYearEstimate  } ?: 0.0
        // Each value and its notifyPropertyChanged are paired under the summary's lock, so another
        // thread locking summary cannot run between a value and its notification.
        synchronized(summary) {
            summary.hasHsaAccounts = hasHsa
            summary.notifyPropertyChanged(24)
        }
        synchronized(summary) {
            summary.hsaBalance = hsaBalCombined
            summary.notifyPropertyChanged(14)
        }
        synchronized(summary) {
            summary.dependentEstimate = dependentOneYearEstimate
            summary.notifyPropertyChanged(18)
        }
        // The remaining figure is the summed HSA one-year estimates minus the counted dependent
        // costs. For example, HSA estimates of 1200 and 300 with counted costs of 2000 give -500.
        val onyr = s?.hsaBalanceEstimates?.sumByDouble { h -> h.oneYearEstimate } ?: 0.0
        synchronized(summary) {
            summary.remainingOneYearEstimate = onyr - dependentOneYearEstimate // could be negative
            summary.notifyPropertyChanged(28)
        }
    }

    fun reloadAll() {
        // The block runs inside stateFlow.launch, and its final value becomes the stateFlow value.
        stateFlow.launch(viewModelScope) { uiContext, _ ->
            val profile = employeeService.getProfile(uiContext.tpaId, uiContext.employerId, uiContext.employeeId)
            val dependents = dependentService.getDependents( uiContext.tpaId, uiContext.employerId, uiContext.employeeId)
            // On the first load every fetched dependent becomes counted. Later loads add only ids
            // absent from the previous state's dependents, so an id already known there and taken
            // out of the set stays out.
            if (this.dependentIds == null) {
                this.dependentIds = dependents.map { d -> d.dependentId }.toMutableSet()
                this.dependentIds!!.add(null) // add "self" (null)
            } else {
                // With no previous state the list is empty, and every fetched id is added.
                val knownIds = this@FundingCalculatorViewModel.state?.dependents?.map { d -> d.dependentId } ?: listOf()
                this.dependentIds!!.addAll(dependents.map { d -> d.dependentId }.filter { id -> id !in knownIds })
            }
            val accounts = accountsRepository.loadAccountsFull(uiContext)
            val hsaAccounts = accounts.filter { a -> a.isHSA}
            // Missing vendor fields become empty strings, and a missing list of codes becomes an
            // empty list.
            val conditions = conditionsService.getVendorConditions().map {
                Condition(
                    uuid = it.uuid ?: "",
                    displayName = it.display ?: "",
                    conditionCodes = it.conditionCodes?.map { cc ->
                        ConditionCode(cc.code ?: "", cc.type ?: "", cc.description ?: "")
                    } ?: listOf()
                )
            }
            // Our Dependent Conditions
            val jalleTecData = fundingCalculatorService.fundingCalculatorData()
            // When fundingCalculatorData returns null there are no dependent conditions and an
            // empty list goes to buildCostEstimates. Each condition is tagged with the participant
            // from uiContext.
            val depconds = jalleTecData?.conditions?.map { c -> DependentCondition(
                id = c.id,
                dependentId = c.dependentId,
                participantId = uiContext.participantId
                ) } ?: listOf()
            val costEst = buildCostEstimates(jalleTecData?.costEstimates ?: listOf())
            val hsaBalEst = buildHsaBalanceEstimates(jalleTecData?.hsaBalanceEstimates)
            val state = CalculatorState( // updated state
                employeeFirstName = profile.firstName,
                employeeFullName  = profile.fullName,
                dependents = dependents,
                dependentConditions = depconds,
                vendorConditions = conditions,
                costEstimates = costEst,
                hsaBalanceEstimates = hsaBalEst,
                hsaAccounts = hsaAccounts
            )
            // The state is stored before updateSummary runs because updateSummary reads it. Both
            // run on Main, so summary notifications happen on the main thread.
            withContext(Dispatchers.Main) {
                this@FundingCalculatorViewModel.state  = state
                updateSummary()
            }
            state // return new state to stateFlow
        }
    }

    /** The state as last loaded; null until the first load ends. */
    fun getState(): CalculatorState? = state

    /**
     * Records that the participant has used the funding calculator, once its chart is shown.
     */
    fun loadChartData() {
        // The call runs in viewModelScope through eventFlow, which receives its outcome.
        eventFlow.load(viewModelScope) { markJalleTecUsed(this) }
    }

    fun canAddDependent(): Boolean {
        // The answer comes from the participant's access rights alone.
        return participant.hasAccessRight( AccessRight.AddDependent)
    }
}
