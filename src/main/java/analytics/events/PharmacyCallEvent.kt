package analytics.events

/**
 * The data of a call to a pharmacy offering a prescription saving.
 */
class PharmacyCallEvent(
    val searchedDrug: String?,
    val identifiedValue: Any?,
    val longitude: Double?,
    val latitude: Double?,
    val phoneNumber: String?
) : BaseEvent(null, null)
