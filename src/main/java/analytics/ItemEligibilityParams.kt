package analytics

import analytics.events.BaseEvent

/**
 * The data of an item eligibility scan: whether the item is eligible and its category.
 */
class ItemEligibilityParams(val itemEligible: Boolean, val itemCategory: String?) : BaseEvent(null, null)
