/*
 * LiveData holding a data-binding observable, which sends the same object again whenever any of
 * its properties changes, so LiveData observers see changes made in place.
 */
package app.ui;

import androidx.databinding.Observable;

public final class ObservableLiveData<T extends androidx.databinding.BaseObservable> extends androidx.lifecycle.MutableLiveData<T> {
    public ObservableLiveData(final T value) {
        super(value);
        value.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ObservableLiveData observableLiveData = ObservableLiveData.this;
                // setValue must run on the main thread, so the property changes have to be raised
                // there.
                observableLiveData.setValue(observableLiveData.getValue());
            }
        });
    }
}
