/*
 * Converts an ApiDateBounds into the model's AccountDateBounds by copying its four fields
 * positionally, in constructor order.
 */
@file:JvmName("AccountDateBoundsKt")

package com.zenrador.fismobile.model.contributions

import com.zenrador.fismobile.api.ApiDateBounds

fun ApiDateBounds.toAccountDateBounds(): AccountDateBounds {
    return AccountDateBounds(
        earliestContributionDate,
        latestPriorContributionDate,
        latestCurrentContributionDate,
        externalAccountTransferDaysToDelay
    )
}
