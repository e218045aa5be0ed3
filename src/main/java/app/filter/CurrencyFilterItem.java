/*
 * A filter item whose label is its own label, a colon, and its value formatted as currency with
 * two decimals by the shared CurrencyFormatters format.
 */
package app.filter;

import app.ui.CurrencyFormatters;


import java.text.NumberFormat;

public final class CurrencyFilterItem<T> extends FilterItem {

    @Override
    public String getLabel() {

        CurrencyFormatters currencyFormatters = CurrencyFormatters.INSTANCE;
        NumberFormat numberFormat = CurrencyFormatters.currencyFormatTwoDecimals;

        return this.label + ": " + numberFormat.format(this.value);
    }

    public CurrencyFilterItem(String str, FilterPredicate<T, Double> filterPredicate) {
        super(str, filterPredicate);
    }
}
