package cards

import com.zenrador.fismobile.model.cards.CardDetails
import com.zenrador.fismobile.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import viewmodel.CardItemViewModel
import viewmodel.CardViewModel

/**
 * Turns a card to its details side: loads the details, which the cards screen shows when they
 * arrive.
 */
class FlipCardAction(
    private val viewModel: CardViewModel,
    private val item: CardItemViewModel
) : suspend (UserInfo, CoroutineScope) -> CardDetails? {

    override suspend fun invoke(user: UserInfo, scope: CoroutineScope): CardDetails? =
        viewModel.cardsService.details(user.tpaId, user.employerId, user.employeeId, item.card.proxyNumber)
}
