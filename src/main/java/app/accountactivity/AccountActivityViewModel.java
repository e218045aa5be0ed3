/*
 * Holds the bindable state for an account activity screen: one selected action and a list of
 * filter group items. Both getter and setter pairs read and write the same fragment field, so a
 * set through either pair shows in both getters.
 */
package app.accountactivity;

import com.zenrador.fismobile.fragment.accountactivity.AccountActivityAction;

import app.filter.FilterGroupItem;

import kotlin.collections.EmptyList;

import java.util.List;

public final class AccountActivityViewModel extends androidx.databinding.BaseObservable {

    public AccountActivityAction fragment;
    public List<FilterGroupItem> items;

    public AccountActivityViewModel() {
        // Starts as Kotlin's shared empty list, so items is non-null until a caller assigns it.
        items = EmptyList.INSTANCE;
    }

    /** The action the list is in, kept in {@link #fragment}. */
    public AccountActivityAction getSelectedAction() {
        return fragment;
    }

    public void setSelectedAction(AccountActivityAction action) {
        fragment = action;
    }

    public AccountActivityAction getItemValue() {
        return fragment;
    }

    public void setItemValue(AccountActivityAction action) {
        fragment = action;
    }
}
