/*
 * Builds and sends the complete list of participant conditions. Conditions of other dependents are
 * kept as they are, and the current dependent's old ones are replaced by the selected conditions.
 * SubmitConditionsCoroutine wraps this as a suspend function of the user and a scope.
 */
package app.jalletec

import com.zenrador.fismobile.api.ApiParticipantCondition
import com.zenrador.fismobile.model.condition.Condition
import com.zenrador.fismobile.model.condition.DependentCondition
import com.zenrador.fismobile.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

suspend fun submitConditions(
    userInfo: UserInfo,
    dependentConditions: List<DependentCondition>,
    conditions: List<Condition>,
    viewModel: FundingCalculatorEditConditionsViewModel
): Any? {
    // Keep the conditions of the other dependents
    val dependentApiConditions = dependentConditions.mapNotNull { c ->
        if (c.dependentId != viewModel.dependent?.dependentId) ApiParticipantCondition(
            c.id,
            c.participantId,
            c.dependentId
        ) else null
    }
    // Conditions selected for the current dependent
    val conditionApiConditions = conditions.map { c ->
        ApiParticipantCondition(
            c.uuid,
            userInfo.participantId,
            viewModel.dependent?.dependentId
        )
    }
    // Joining both lists sends every dependent's conditions in one call. For example, with stored
    // A:x and B:y, current dependent B and selection z, the call sends A:x and B:z. With no
    // current dependent, the null-id entries are the ones replaced.
    return viewModel.conditionsService.updateConditions(dependentApiConditions + conditionApiConditions)
}

/**
 * [submitConditions] for the signed-in user.
 */
class SubmitConditionsCoroutine(
    private val dependentConditions: List<DependentCondition>,
    private val conditions: List<Condition>,
    private val viewModel: FundingCalculatorEditConditionsViewModel
) : suspend (UserInfo, CoroutineScope) -> Any? {
    /**
     * The scope argument is not used; only the user is passed on.
     */
    override suspend fun invoke(user: UserInfo, scope: CoroutineScope) =
        submitConditions(user, dependentConditions, conditions, viewModel)
}
