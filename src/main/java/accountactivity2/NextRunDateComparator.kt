/*
 * Orders future recurring payments by next run date, earliest first. A payment with no next run
 * date is given the largest representable date-time in UTC, so undated payments sort to the end.
 */
package accountactivity2

import com.zenrador.fismobile.model.payment.FutureRecurringPayment
import java.util.Comparator
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

class NextRunDateComparator: Comparator<FutureRecurringPayment> {
  override fun compare(left: FutureRecurringPayment, right: FutureRecurringPayment): Int {
    val lNextRunDate = left.nextRunDate  ?: ZonedDateTime.of(LocalDateTime.of(LocalDate.MAX, LocalTime.MAX), ZoneId.of("UTC"))
    val rNextRunDate = right.nextRunDate ?: ZonedDateTime.of(LocalDateTime.of(LocalDate.MAX, LocalTime.MAX), ZoneId.of("UTC"))
    return compareValues(lNextRunDate, rNextRunDate)
  }
}
