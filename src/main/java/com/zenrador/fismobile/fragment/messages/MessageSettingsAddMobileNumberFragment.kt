/*
 * Screen for registering a new mobile number: the layout is data-bound to a MobileNumberViewModel,
 * and two link texts open the terms and privacy screens. The fragment observes that view model's
 * addPhoneRequest, passing the host activity's spinner show and hide methods; on success it
 * refreshes the activity-shared NotificationCenterViewModel and leaves the screen, and on error it
 * logs and shows an error dialog. The binding is held only between onCreateView and onDestroyView.
 */
package com.zenrador.fismobile.fragment.messages

import app.ui2.showErrorDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import databinding.FragmentMessageSettingsAddMobileNumberBinding
import app.ui.navigateIfNotCurrent
import app.ui.popBackStack
import app.ui.requireBaseActivityFragment
import app.ui.setClickableLinks
import app.ui.support.logError
import app.notificationcenter.NotificationCenterViewModel
import app.profile.viewmodel.MobileNumberViewModel
import com.bpc.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MessageSettingsAddMobileNumberFragment : Fragment() {

    private val viewModel: MobileNumberViewModel by viewModel()

    /**
     * Obtained with sharedViewModel, so it is scoped to the host activity rather than this
     * fragment, and refresh() reaches an instance other screens of that activity can share.
     */
    private val parentViewModel: NotificationCenterViewModel by sharedViewModel()

    /**
     * Nullable so it does not outlive the view: set in onCreateView and cleared in onDestroyView,
     * hence the safe calls below.
     */
    private var binding: FragmentMessageSettingsAddMobileNumberBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dataBinding = FragmentMessageSettingsAddMobileNumberBinding.inflate(inflater, container, false)
        dataBinding.viewModel = viewModel
        // LiveData used in layout expressions only updates the views once a lifecycle owner is
        // set.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        binding = dataBinding
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.termsAndConditionsLink?.setClickableLinks(getString(R.string.add_number_terms_and_conditions_link), false) {
            navigateIfNotCurrent(R.id.terms_and_conditions_fragment)
        }

        binding?.privacyPolicyLink?.setClickableLinks(getString(R.string.add_number_privacy_policy_link), false) {
            navigateIfNotCurrent(R.id.privacy_and_security_fragment)
        }

        // Handlers in order: success, the spinner show and hide methods, then error; success
        // refreshes the shared notification data before popping back.
        viewModel.addPhoneRequest
            .observe(viewLifecycleOwner, {
                parentViewModel.refresh()
                popBackStack()
            }, requireBaseActivityFragment()::showSpinner, requireBaseActivityFragment()::hideSpinner, {
                logError("Error registering new phone: $it")
                requireBaseActivityFragment().showErrorDialog(it)
            })
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
