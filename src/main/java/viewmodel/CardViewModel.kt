package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.quanotix.detail.BaseViewModel
import app.quanotix.detail.CoroutineRunner
import app.service.CardsService
import app.ui.ConsumableLiveData
import com.zenrador.fismobile.model.cards.Card
import com.zenrador.fismobile.model.cards.CardDetails
import com.zenrador.fismobile.model.cards.CardReissueText
import com.zenrador.fismobile.model.cards.CardStatus

typealias BillingViewModel = CardViewModel

/**
 * The participant's cards: the list, each card's details, PIN, activation, a new card for a lost
 * or stolen one, and the reissue text of the lost/stolen screen.
 */
class CardViewModel internal constructor(internal val cardsService: CardsService) : BaseViewModel() {

    val cards = MutableLiveData<List<CardItemViewModel>>()

    val cardsRequest: CoroutineRunner<List<Card>?> = createLiveData()
    /** Details of a card turned to its details side. */
    val cardDetailsRequest: CoroutineRunner<CardDetails?> = createMutableLiveData()
    val pinsRequest: CoroutineRunner<String?> = createMutableLiveData()
    val activateCardRequest: CoroutineRunner<Unit> = createMutableLiveData()
    val dependentCardRequest: CoroutineRunner<Unit> = createMutableLiveData()

    var reissueTextRequest: CoroutineRunner<CardReissueText?> = createLiveData()
        private set

    /** Raised by the card buttons with the card they belong to. */
    @JvmField val issueNewEvent = ConsumableLiveData<CardItemViewModel>()
    @JvmField val activateEvent = ConsumableLiveData<CardItemViewModel>()
    @JvmField val viewPinEvent = ConsumableLiveData<CardItemViewModel>()
    @JvmField val lostStolenEvent = ConsumableLiveData<CardItemViewModel>()

    val flipAction get() = cardDetailsRequest
    val loadDependentDetails get() = issueNewEvent
    val displayPinConfirmationDialog get() = activateEvent
    val itemSelected get() = viewPinEvent
    val reportProblem get() = lostStolenEvent

    fun refresh() {
        cardsRequest.loadWithUser(viewModelScope) { user, _ ->
            cardsService.cards(user.tpaId, user.employerId, user.employeeId)
        }
    }

    fun loadPin(item: CardItemViewModel) {
        pinsRequest.loadWithUser(viewModelScope) { user, _ ->
            cardsService.pin(user.tpaId, user.employerId, user.employeeId, item.card.proxyNumber)
        }
    }

    fun activateCard(item: CardItemViewModel) {
        activateCardRequest.loadWithUser(viewModelScope) { user, _ ->
            cardsService.updateStatus(
                user.pan, user.tpaId, user.employerId, user.employeeId,
                item.card.proxyNumber, CardStatus.ACTIVE
            )
        }
    }

    /** Orders a new card for the holder of a lost or stolen one. */
    fun loadDependentCard(item: CardItemViewModel) {
        dependentCardRequest.loadWithUser(viewModelScope) { user, _ ->
            cardsService.requestNewCard(
                user.pan, user.tpaId, user.employerId, user.employeeId, item.card.dependentId.orEmpty()
            )
        }
    }

    suspend fun load(): CardReissueText? =
        cardsService.cardReissueText(getService().requireUserInfo().tpaId)

    /**
     * After a lost/stolen report: drops the loaded reissue text, so the next lost/stolen screen
     * loads it anew, and reloads the cards, whose statuses the report changed.
     */
    fun resetState() {
        reissueTextRequest = createLiveData()
        refresh()
    }
}
