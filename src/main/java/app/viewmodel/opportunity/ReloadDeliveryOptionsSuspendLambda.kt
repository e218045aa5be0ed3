package app.viewmodel.opportunity

import com.zenrador.fismobile.model.statement.StatementDeliveryType
import com.zenrador.fismobile.model.user.UserInfo

import java.util.Locale
import retrofit2.await

/**
 * Loads the statement delivery type for each delivery code of the given user, one request at a time.
 */
suspend fun StatementDeliveryViewModel.reloadDeliveryOptions(user: UserInfo): List<StatementDeliveryType> {
    // Codes are fetched in order. One failed await throws and ends the whole load. No codes means
    // no requests.
    return (loadDeliveryCodes(user).map {
        statementsService.statementsDeliveryOption(user.tpaId, user.employerId, user.employeeId, it)
                .await()
                .let { option -> responseParser.parseOrDefault(option, "") }
                .uppercase(Locale.US)
                .let { type -> StatementDeliveryType.fromString(type) }
    }).toList()
}
