package app.ui

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import java.util.Date

/*
 * Date conversions in the device's time zone, for Kotlin callers; the day and millisecond
 * conversions hand on to DateConverter.
 */

fun Date.toLocalDate() = DateConverter.toLocalDate(this)

fun Date.toLocalDateTime(): LocalDateTime = DateTimeUtils.toInstant(this).atZone(ZoneId.systemDefault()).toLocalDateTime()

fun toDateTime(date: Date) = date.toLocalDateTime()

/**
 * The last instant of the same day, 23:59:59.999999999.
 */
fun endOfDay(dateTime: LocalDateTime): LocalDateTime = dateTime.with(LocalTime.MAX)

fun toEpochMillis(dateTime: LocalDateTime) = DateConverter.toEpochMillis(dateTime)
