/*
 * Three calendar granularities: day, month and year.
 */
package com.zenrador.fismobile.view.calendar;

public enum CalendarMode {
    DAY,
    MONTH,
    YEAR
}
