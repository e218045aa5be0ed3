package conditions

import kotlinx.coroutines.CoroutineScope

/**
 * Saves the answer "no chronic conditions": the participant's condition list becomes empty.
 */
class LoadConditions(private val viewModel: ConditionsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.conditionsService.updateConditions(emptyList())
    }
}
