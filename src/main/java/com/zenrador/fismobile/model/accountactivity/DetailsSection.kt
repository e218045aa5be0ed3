package com.zenrador.fismobile.model.accountactivity

import androidx.annotation.StringRes

/**
 * A titled section of an activity entry's details. Rows map a label resource to its value; a null
 * value means the row is not shown.
 */
sealed class DetailsSection(@StringRes val titleRes: Int)
