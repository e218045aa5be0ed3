package app.filter;

import app.ui.DateFormatter;
import app.ui.ViewExtensionsKt;

import com.zenrador.fismobile.view.calendar.DatePickerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

/**
 * When the user clicks on a date a new date will be selected,
 * So first the date value of the item will be change
 * then view representing the current value will change
 * then the dropdown will disappear.
 */
public final class DateSelectionListener extends Lambda<Unit> implements Function1<LocalDate, Unit> {
    public final DateFilterItem<?> dateItem;
    public final DateItemViewHolder holder;

    public DateSelectionListener(DateFilterItem<?> dateItem, DateItemViewHolder holder) {
        super(1);
        this.dateItem = dateItem;
        this.holder = holder;
    }

    @Override
    public Unit invoke(LocalDate it) {
        // A null date throws here, before the item or any view is changed.
        Intrinsics.checkNotNullParameter(it, "it");
        // The day is taken at its start in the device's default time zone, so the stored instant
        // depends on that zone.
        dateItem.value = org.threeten.bp.DateTimeUtils.toDate(it.atStartOfDay(ZoneId.systemDefault()).toInstant());
        holder.dateTextView.setText(DateFormatter.INSTANCE.formatLocalDate(it));
        DatePickerView pickerView = holder.pickerView;
        Intrinsics.checkNotNullExpressionValue(pickerView, "pickerView");
        // Hiding the picker and showing the labeled container returns the row to its text display.
        ViewExtensionsKt.hide(pickerView);
        HorizontalLabeledContainerView label = holder.labelContainer;
        Intrinsics.checkNotNullExpressionValue(label, "containerView");
        ViewExtensionsKt.show(label);
        return Unit.INSTANCE;
    }
}
