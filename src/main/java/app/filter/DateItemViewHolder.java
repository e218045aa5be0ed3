/*
 * Binds a date filter item to a row that has a label, a text showing the chosen date, an arrow and
 * a date picker. bind fills the text from the item's Date value and preselects that date in the
 * picker, or today if there is none. It limits the picker to the item's start and end range, using
 * today for either missing bound. It then registers a DateSelectionListener that writes the picked
 * date back into the item and updates this holder's views.
 */
package app.filter;

import android.view.View;
import android.widget.TextView;

import app.ui.DateConverter;
import app.ui.DateFormatter;
import app.ui.listeners.DispatchingClickListener;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.view.calendar.DatePickerView;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

import java.util.Date;

import org.threeten.bp.LocalDate;

public final class DateItemViewHolder extends FilterViewHolder {
    public static final int DEFAULT_VALUE = 0;

    public final HorizontalLabeledContainerView labelContainer;
    public final ArrowedContainerView arrowView;
    public final TextView dateTextView;
    public final DatePickerView pickerView;

    public DateItemViewHolder(View itemView) {
        super(itemView);
        labelContainer = itemView.findViewById(R.id.filter_dialog_item_date_text_container);
        arrowView = itemView.findViewById(R.id.filter_dialog_item_date_text_arrow);
        dateTextView = itemView.findViewById(R.id.filter_dialog_item_date_text);
        pickerView = itemView.findViewById(R.id.filter_dialog_item_date_picker);
    }

    @Override
    public void bind(FilterItem item, boolean hasNext) {
        DateFilterItem<?> dateItem = (DateFilterItem<?>) item;
        labelContainer.setLabel(dateItem.label);

        // display current value in text
        Object currentValue = dateItem.value;
        // A value that is not a Date clears the text view.
        if (currentValue instanceof Date) {
            var value = (Date) currentValue;
            var date = DateConverter.toLocalDate(value);
            dateTextView.setText(DateFormatter.INSTANCE.formatLocalDate(date));
        } else {
            dateTextView.setText("");
        }

        arrowView.setOnClickListener(new DispatchingClickListener(this));

        // attempt to determine the currently selected date
        LocalDate selectedDate = null;
        if (currentValue instanceof Date) {
            selectedDate = DateConverter.toLocalDate((Date) currentValue);
        }

        // default selection in lack of configuration
        if (selectedDate == null) {
            // Falls back to today when the value is null or not a Date, so the picker always has a
            // selection.
            selectedDate = LocalDate.now();
        }
        pickerView.setSelectedDate(selectedDate);

        // set allowed selectable range
        LocalDate start = dateItem.startDate == null ? LocalDate.now() : dateItem.startDate;
        // Missing bounds default to today. With no start and an end next month, the range runs
        // from today to that end; with neither bound, only today is selectable.
        LocalDate end = dateItem.endDate == null ? LocalDate.now() : dateItem.endDate;
        pickerView.setActiveDateRange(kotlin.ranges.RangesKt.rangeTo(start, end));

        // The listener is replaced on every bind, so the picker writes into the item bound now and
        // not into one from an earlier bind of this recycled holder.
        pickerView.setOnDateSelection(new DateSelectionListener(dateItem, this));
    }
}
