/*
 * Shows a calendar inflated from date_picker_view and passes the selected date, the active date
 * range and weekend disabling straight through to that CalendarView. The view itself keeps only
 * the selection callback. When a day is picked, a DatePickerDateListener built around this view
 * forwards it to that callback. Each setter that takes an object checks it for null before storing
 * or forwarding it, so a null throws instead of reaching the calendar.
 */
package com.zenrador.fismobile.view.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bpc.fismobile.R;

import calendar.DatePickerDateListener;
import calendar.IgnoreSelectedDateAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedRange;

import org.threeten.bp.LocalDate;

/**
 * A date picker: a calendar whose picked day is reported to onDateSelection.
 */
public final class DatePickerView extends FrameLayout {
    private final CalendarView calendarView;
    /**
     * Starts as a non-null action, and the setter rejects null, so the getter never returns null
     * and the listener can always invoke it.
     */
    private Function1<? super LocalDate, Unit> onDateSelection = IgnoreSelectedDateAction.INSTANCE;

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The true flag attaches the inflated layout to this FrameLayout, which lets the
        // findViewById call on the next line find calendar_view.
        LayoutInflater.from(context).inflate(R.layout.date_picker_view, this, true);
        this.calendarView = findViewById(R.id.calendar_view);
        // The calendar reports to whatever onDateSelection holds at the time of the pick.
        this.calendarView.setOnDateSelection(new DatePickerDateListener(this));
    }

    public final Function1<LocalDate, Unit> getOnDateSelection() {
        // The cast only narrows the generic type; erasure means nothing is checked at runtime.
        return (Function1<LocalDate, Unit>) this.onDateSelection;
    }

    public final void setOnDateSelection(Function1<? super LocalDate, Unit> onDateSelection) {
        Intrinsics.checkNotNullParameter(onDateSelection, "<set-?>");
        this.onDateSelection = onDateSelection;
    }

    public final LocalDate getSelectedDate() {
        // Reads the date field of the calendar's current selection object rather than a value kept
        // here.
        return this.calendarView.getSelectedDate().date;
    }

    public final void setSelectedDate(LocalDate date) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.calendarView.setDate(date);
    }

    public final ClosedRange<LocalDate> getActiveDateRange() {
        return this.calendarView.getActiveDateRange();
    }

    public final void setActiveDateRange(ClosedRange<LocalDate> range) {
        Intrinsics.checkNotNullParameter(range, "range");
        this.calendarView.setActiveDateRange(range);
    }

    public final void setDisableWeekends(boolean disabled) {
        this.calendarView.setWeekendsDisabled(disabled);
    }
}
