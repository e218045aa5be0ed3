package analytics

import analytics.events.BaseEvent
import java.util.Date

/**
 * The data of a submitted find-care search. Specialist and procedure are set only for the search
 * type they belong to.
 */
class FindCareSearchParams(
    val searchType: String,
    val specialist: String? = null,
    val procedure: String? = null,
    val birthDate: Date?,
    val gender: String?,
    val zip: String?,
    val distance: String?
) : BaseEvent(null, null)
