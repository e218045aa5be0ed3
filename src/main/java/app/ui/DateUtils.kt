package app.ui

import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import java.util.Date

/**
 * Day-precision views of a [Date], for comparing dates without their time of day.
 */
object DateUtils {
    /** The calendar day of [date] in the device's time zone. */
    fun toDate(date: Date): LocalDate = DateConverter.toLocalDate(date)

    /** The start of [date] in the device's time zone. */
    fun fromDate(date: LocalDate): ZonedDateTime = date.atStartOfDay(ZoneId.systemDefault())
}
