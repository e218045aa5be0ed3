package app.accountactivity;

import com.zenrador.fismobile.fragment.accountactivity.AccountActivityAction;

import app.filter.FilterGroupItem;

import kotlin.collections.EmptyList;

import java.util.List;

public final class AccountActivityViewModel extends androidx.databinding.BaseObservable {

    public AccountActivityAction fragment;
    public List<FilterGroupItem> items;

    public AccountActivityViewModel() {
        // Starts as an empty list, so items is non-null until something reassigns it.
        items = EmptyList.INSTANCE;
    }
}
