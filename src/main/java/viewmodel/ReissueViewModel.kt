package viewmodel

import app.quanotix.detail.BaseViewModel
import app.quanotix.detail.CoroutineRunner
import app.service.CardsService

typealias ReissueCardViewModel = ReissueViewModel

/**
 * Reports a card lost or stolen, and orders its replacement when the user asks for one.
 */
class ReissueViewModel internal constructor(internal val cardsService: CardsService) : BaseViewModel() {

    @JvmField val requestExecutor: CoroutineRunner<Unit> = createMutableLiveData()

    val reportRequest get() = requestExecutor
}
