package viewmodel

import android.os.Parcelable
import com.zenrador.fismobile.model.cards.Card
import com.zenrador.fismobile.model.cards.CardDetails
import kotlinx.parcelize.Parcelize

/**
 * One card of the cards list: the card, its details once loaded, and whether the details side is
 * shown.
 */
@Parcelize
data class CardItemViewModel(
    @JvmField val card: Card,
    @JvmField var cardDetails: CardDetails?,
    @JvmField var expanded: Boolean
) : Parcelable {

    var details: CardDetails?
        get() = cardDetails
        set(value) {
            cardDetails = value
        }

    /** The details side is shown. */
    var isFlipped: Boolean
        get() = expanded
        set(value) {
            expanded = value
        }
}
