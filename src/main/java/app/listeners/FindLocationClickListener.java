/*
 * Handles the two buttons of the find-location screen, chosen by the type given at construction.
 * Type 0 navigates onward through the fragment's navigator. Any other type either closes the
 * screen or starts location updates and reloads participants. The checkbox is read from the
 * fragment's binding each time, so a null binding counts as unchecked.
 */
package app.listeners;

import android.view.View;
import android.widget.CheckBox;

import androidx.lifecycle.ViewModelKt;

import databinding.FragmentFindLocationBinding;
import app.quanotix.detail.ParticipantViewModel;
import app.quanotix.detail.ParticipantsSuspendLambda;
import app.ui.ViewExtensionsKt;

import com.zenrador.fismobile.fragment.FindLocationFragment;

public final class FindLocationClickListener implements View.OnClickListener {

    public final int type;
    public final FindLocationFragment fragment;

    public FindLocationClickListener(FindLocationFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Only 0 selects navigation; every other value reaches the default branch, so types 1 and
        // 7 behave the same.
        switch (type) {
            case 0:
                fragment.getNavigator().navigate(ViewExtensionsKt.getNavController(fragment));
                return;
            default: {
                // The screen closes only when the checkbox is also unticked. For example, with no
                // option checked but the checkbox ticked, the code still goes on to start updates.
                if (!fragment.isAnyOptionChecked() || !fragment.getLocationSettings().hasLocationPermission()) {
                    FragmentFindLocationBinding binding = fragment.binding;
                    CheckBox checkBox;
                    boolean checked = binding != null && (checkBox = binding.checkBox) != null && checkBox.isChecked();
                    if (!checked) {
                        ViewExtensionsKt.requireBaseActivityFragment(fragment).closeScreen();
                        return;
                    }
                }
                fragment.getLocationSettings().startLocationUpdates();
                ParticipantViewModel viewModel = fragment.getTrackingViewModel();
                FragmentFindLocationBinding binding = fragment.binding;
                CheckBox checkBox;
                boolean checked = binding != null && (checkBox = binding.checkBox) != null && checkBox.isChecked();
                // refresh is false only when the checkbox is ticked and no option is checked. It
                // is handed to the participants lambda launched in the view model's scope.
                boolean refresh = !checked || fragment.isAnyOptionChecked();
                viewModel.participants.launch(ViewModelKt.getViewModelScope(viewModel), new ParticipantsSuspendLambda(refresh, viewModel));
                return;
            }
        }
    }

}
