package app.jalletec

import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.model.condition.Condition
import com.zenrador.fismobile.model.condition.DependentCondition
import com.zenrador.fismobile.model.opportunity.CostEstimate
import com.zenrador.fismobile.model.opportunity.HsaBalanceEstimate
import com.zenrador.fismobile.model.profile.Dependent

/**
 * What the funding calculator shows: the employee and dependents with the conditions chosen for
 * each, the conditions to choose from, and the cost and HSA balance estimates.
 */
data class CalculatorState(
    val employeeFirstName: String,
    val employeeFullName: String,
    val dependents: List<Dependent>,
    @JvmField val dependentConditions: List<DependentCondition>,
    val vendorConditions: List<Condition>,
    val costEstimates: List<CostEstimate>,
    val hsaBalanceEstimates: List<HsaBalanceEstimate>,
    val hsaAccounts: List<Account>
) {
    val fullName: String get() = employeeFullName

    /** The first name the conditions screen addresses the employee by. */
    val id: String get() = employeeFirstName

    /** The conditions to choose from. */
    val conditions: List<Condition> get() = vendorConditions

    @JvmField val accounts: List<Account> = hsaAccounts
}
