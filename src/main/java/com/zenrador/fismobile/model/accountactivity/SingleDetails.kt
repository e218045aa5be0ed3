package com.zenrador.fismobile.model.accountactivity

import androidx.annotation.StringRes

/**
 * A section with one set of rows.
 */
class SingleDetails(@StringRes titleRes: Int, val rows: Map<Int, String?>) : DetailsSection(titleRes)
