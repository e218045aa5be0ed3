/*
 * Click handler for the add-mobile-phone screen, with its cases the other way round from the email
 * listener. Type 0 navigates through the fragment's navigator, and any other type launches the
 * phone send request.
 */
package app.opportunities;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.ui.ViewExtensionsKt;
import app.viewmodel.opportunity.MobilePhoneViewModel;
import app.viewmodel.opportunity.SendPhoneSuspendLambda;

import com.zenrador.fismobile.fragment.opportunities.AddMobilePhoneFragment;

public final class AddMobilePhoneClickListener implements View.OnClickListener {

    public final int type;
    public final AddMobilePhoneFragment fragment;

    public AddMobilePhoneClickListener(AddMobilePhoneFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                fragment.getNavigator().navigate(ViewExtensionsKt.getNavController(fragment));
                return;
            default: {
                // Covers every type except 0, so the submit button's listener must be built with a
                // non-zero type.
                MobilePhoneViewModel viewModel = fragment.getMobilePhoneViewModel();
                viewModel.phoneRequest.launch(ViewModelKt.getViewModelScope(viewModel), new SendPhoneSuspendLambda(viewModel));
                return;
            }
        }
    }
}
