/*
 * Turns responses from two card API clients into card model objects, filling in defaults where
 * fields are missing. Reads such as reissue text, card lists, details and PIN go through the first
 * client. Requesting a new card and changing a card's status go through the gateway client. Every
 * call passes the caller's auth token straight through, and most also pass a challenge token and
 * account number; no state is kept between calls.
 */
package app.service

import com.zenrador.fismobile.api.cards.ApiCardResponse
import com.zenrador.fismobile.api.cards.ApiCardService
import com.zenrador.fismobile.api.cards.ApiCardServiceGateway
import com.zenrador.fismobile.model.cards.Card
import com.zenrador.fismobile.model.cards.CardDetails
import com.zenrador.fismobile.model.cards.CardReissueText
import com.zenrador.fismobile.model.cards.CardStatus

internal class CardsService(
    val api: ApiCardService,
    val apiGateway: ApiCardServiceGateway
) {
    suspend fun cardReissueText(authToken: String): CardReissueText {
        val result = api.cardReissueText(authToken)
        // A null response gives a disabled setting with empty text.
        return CardReissueText(
            result?.cardReissueTextEnabled ?: false,
            result?.cardReissueTextValue ?: ""
        )
    }

    suspend fun cards(
        authToken: String,
        authTokenChallenge: String,
        accountNumber: String
    ): List<Card> {
        val result: List<ApiCardResponse> = api.cards(
            authToken,
            authTokenChallenge,
            accountNumber
        ) ?: emptyList()

        return result.map {
            // A missing middle initial leaves two spaces between the names, as in "Ann  Lee".
            Card(
                "${it.firstName} ${it.middleInitial ?: ""} ${it.lastName}",
                it.cardProxyNumber ?: "",
                it.cardLast4Digits ?: "",
                it.dependentId,
                CardStatus.fromInt(it.cardStatusCode)
            )
        }
    }

    suspend fun details(
        authToken: String,
        authTokenChallenge: String,
        accountNumber: String,
        cardAccountNumber: String
    ): CardDetails {
        val response = api.details(
            authToken,
            authTokenChallenge,
            accountNumber,
            cardAccountNumber
        )
        // A card counts as primary when its dependent ID is null or empty; a missing reissue flag
        // means not reissued.
        return CardDetails(
            cardAccountNumber,
            response.cardEffectiveDate,
            response.cardExpireDate,
            dependentId = response.dependentID,
            isPrimary = response.dependentID.isNullOrEmpty(),
            isReissued = response.reissueCard ?: false
        )
    }

    suspend fun requestNewCard(
        authToken: String,
        authTokenChallenge: String,
        accountNumber: String,
        cardAccountNumber: String,
        cardLastFourDigits: String
    ) {
        apiGateway.new(
            authToken,
            authTokenChallenge,
            accountNumber,
            cardAccountNumber,
            cardLastFourDigits
        )
    }

    suspend fun pin(
        authToken: String,
        authTokenChallenge: String,
        accountNumber: String,
        cardAccountNumber: String
    ): String? {
        // Surrounding whitespace and every double quote are stripped, so a quoted body "1234"
        // becomes 1234; a null response stays null.
        return api.pin(
            authToken,
            authTokenChallenge,
            accountNumber,
            cardAccountNumber
        )?.trim()
            ?.replace("\"", "")
    }

    suspend fun updateStatus(
        authToken: String,
        authTokenChallenge: String,
        accountNumber: String,
        cardAccountNumber: String,
        lastFourDigits: String,
        status: CardStatus
    ) {
        // Only the status's value field is sent to the gateway.
        apiGateway.putStatus(
            authToken,
            authTokenChallenge,
            accountNumber,
            cardAccountNumber,
            lastFourDigits,
            status.value
        )
    }
}
