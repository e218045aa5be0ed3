package dates

import org.threeten.bp.LocalDate

/** The days from start through end. */
fun dateRange(start: LocalDate, end: LocalDate): ClosedRange<LocalDate> = start..end
