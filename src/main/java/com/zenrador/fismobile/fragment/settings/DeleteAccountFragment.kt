/*
 * Confirmation screen for deleting account credentials. The agree button goes to a
 * DispatchingClickListener. The shared settings-graph BiometricViewModel's deleteAccountRequest
 * drives the host's spinner, back navigation and error handling.
 */
package com.zenrador.fismobile.fragment.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bpc.fismobile.R
import databinding.FragmentClearCredentialsBinding
import app.ui.listeners.DispatchingClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.ui.requireBaseActivityFragment
import viewmodel.BiometricViewModel

class DeleteAccountFragment : Fragment(R.layout.fragment_clear_credentials) {

    // Scoped to the settings navigation graph
    @JvmField val viewModel: Lazy<BiometricViewModel> = sharedViewModel(null, {
        findNavController().getBackStackEntry(R.id.app_settings_graph)
    })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentClearCredentialsBinding.bind(view)
        binding.agree.setOnClickListener(DispatchingClickListener(this))
        // Tied to viewLifecycleOwner rather than the fragment itself. The spinner shows while
        // loading. A result hides it and pops back, API errors go to the host's handler, and
        // onFinally hides the spinner.
        viewModel.value.deleteAccountRequest.observe(
            viewLifecycleOwner,
            onResult = {
                requireBaseActivityFragment().hideSpinner()
                requireBaseActivityFragment().popBack()
            },
            onLoading = requireBaseActivityFragment()::showSpinner,
            onFinally = requireBaseActivityFragment()::hideSpinner,
            onApiError = { requireBaseActivityFragment().handleApiError(it) }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
