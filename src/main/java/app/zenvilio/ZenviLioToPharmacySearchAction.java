/*
 * Navigation directions from the medicine cabinet to the pharmacy name search screen, carrying the
 * creation mode. getArguments writes the mode under the "mode" key that
 * PharmacyNameSearchArgs.fromBundle reads back. getActionId names the navigation action to follow.
 * Equality and hashing depend only on the mode.
 */
package app.zenvilio;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;



import com.bpc.fismobile.R;
import com.zenrador.fismobile.fragment.zenvilio.CreationMode;

import java.io.Serializable;

public final class ZenviLioToPharmacySearchAction implements NavDirections {

    public final CreationMode mode;

    public ZenviLioToPharmacySearchAction(CreationMode creationMode) {
        this.mode = creationMode;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable is tried before Serializable, matching the order of the reader's checks. If
        // CreationMode is neither, building the bundle throws rather than navigating without the
        // mode.
        if (Parcelable.class.isAssignableFrom(CreationMode.class)) {
            bundle.putParcelable("mode", (Parcelable) (Object) this.mode);
        } else if (Serializable.class.isAssignableFrom(CreationMode.class)) {
            bundle.putSerializable("mode", this.mode);
        } else {
            throw new UnsupportedOperationException(CreationMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_medicine_cabinet_fragment_to_pharmacy_name_search_fragment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZenviLioToPharmacySearchAction)) {
            return false;
        }
        return this.mode == ((ZenviLioToPharmacySearchAction) obj).mode;
    }

    @Override
    public int hashCode() {
        // The hash depends on the mode alone, consistent with equals.
        return this.mode.hashCode();
    }

    @Override
    public String toString() {
        return "ActionZenviLioFragmentToPharmacyNameSearchFragment(mode=" + this.mode + ")";
    }
}
