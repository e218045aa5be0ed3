/*
 * An observable holder for the current filter groups; it starts empty and is replaced and notified
 * by TransactionsViewModel.
 */
package app.transaction;

import androidx.databinding.BaseObservable;

import app.filter.FilterGroupItem;

import kotlin.collections.EmptyList;

import java.util.List;

public final class TransactionsObservable extends BaseObservable {
    public List<FilterGroupItem> items = EmptyList.INSTANCE;
}
