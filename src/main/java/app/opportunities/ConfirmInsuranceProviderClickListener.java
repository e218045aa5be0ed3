/*
 * Click handler for the insurance-provider confirmation screen. Type 0 launches the confirm
 * request on the insurance search view model, using a lambda bound to that same view model. Any
 * other type navigates through the fragment's navigator.
 */
package app.opportunities;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.insurance.InsuranceSearchSuspendLambda;
import insurance.InsuranceSearchViewModel;
import app.ui.ViewExtensionsKt;

import com.zenrador.fismobile.fragment.opportunities.ConfirmInsuranceProviderFragment;

public final class ConfirmInsuranceProviderClickListener implements View.OnClickListener {

    public final int type;
    public final ConfirmInsuranceProviderFragment fragment;

    public ConfirmInsuranceProviderClickListener(ConfirmInsuranceProviderFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: {
                // viewModelScope is cancelled when the view model is cleared, so a confirm request
                // in flight follows the view model's lifetime, not the click's.
                InsuranceSearchViewModel viewModel = fragment.getInsuranceViewModel();
                viewModel.confirmRequest.launch(ViewModelKt.getViewModelScope(viewModel), new InsuranceSearchSuspendLambda(viewModel));
                return;
            }
            default:
                fragment.getNavigator().navigate(ViewExtensionsKt.getNavController(fragment));
                return;
        }
    }

}
