package viewmodel

import com.zenrador.fismobile.model.cards.CardStatus
import com.zenrador.fismobile.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Marks the card lost or stolen; when [reissue] is set, orders a new card for its holder.
 */
class SubmitReportLostStolenAction(
    private val item: CardItemViewModel,
    private val viewModel: ReissueViewModel,
    private val reissue: Boolean
) : suspend (UserInfo, CoroutineScope) -> Unit {

    override suspend fun invoke(user: UserInfo, scope: CoroutineScope) {
        viewModel.cardsService.updateStatus(
            user.pan, user.tpaId, user.employerId, user.employeeId,
            item.card.proxyNumber, CardStatus.LOST_STOLEN
        )
        if (reissue) {
            viewModel.cardsService.requestNewCard(
                user.pan, user.tpaId, user.employerId, user.employeeId, item.card.dependentId.orEmpty()
            )
        }
    }
}
