package app.dependents.details

import com.zenrador.fismobile.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Orders a card for the dependent, once the user confirmed it.
 */
class RemoveDependentBlock(
    private val viewModel: DependentDetailsViewModel,
    private val dependentId: String
) : suspend (UserInfo, CoroutineScope) -> Unit {

    override suspend fun invoke(user: UserInfo, scope: CoroutineScope) {
        viewModel.cardsService.requestNewCard(user.pan, user.tpaId, user.employerId, user.employeeId, dependentId)
    }
}
