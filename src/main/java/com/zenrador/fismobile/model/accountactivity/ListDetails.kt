package com.zenrador.fismobile.model.accountactivity

import androidx.annotation.StringRes

/**
 * A section with one set of rows per item (payment, claim line...).
 */
class ListDetails(@StringRes titleRes: Int, val items: List<Map<Int, String?>>) : DetailsSection(titleRes)
