package app.transaction;

import androidx.databinding.BaseObservable;

import app.filter.FilterGroupItem;

import eb.t_2;

import java.util.List;

/**
 * Holds the filter groups. Whoever replaces items fires the property change, as applyFilters does.
 */
public final class TransactionsObservable extends BaseObservable {
    public List<FilterGroupItem> items = t_2.f;
}
