package app.repayment.ui

/**
 * The header of the activity items that have no date.
 */
object OtherDateHeader
