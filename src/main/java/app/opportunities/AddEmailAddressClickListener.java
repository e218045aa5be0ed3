/*
 * Click handler for the add-email screen. Type 0 sends the email request by launching a lambda
 * bound to the email view model, and any other type navigates away through the fragment's
 * navigator.
 */
package app.opportunities;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.ui.ViewExtensionsKt;
import app.viewmodel.opportunity.EmailViewModel;
import app.viewmodel.opportunity.SendEmailSuspendLambda;

import com.zenrador.fismobile.fragment.opportunities.AddEmailAddressFragment;

public final class AddEmailAddressClickListener implements View.OnClickListener {

    public final int type;
    public final AddEmailAddressFragment fragment;

    public AddEmailAddressClickListener(AddEmailAddressFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: {
                // The scope passed is viewModelScope, which is cancelled when the view model is
                // cleared, not when the button or fragment view goes away.
                EmailViewModel viewModel = fragment.getEmailViewModel();
                viewModel.emailRequest.launch(ViewModelKt.getViewModelScope(viewModel), new SendEmailSuspendLambda(viewModel));
                return;
            }
            default:
                fragment.getNavigator().navigate(ViewExtensionsKt.getNavController(fragment));
                return;
        }
    }

}
