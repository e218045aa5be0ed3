/*
 * Confirmation screen that shares the settings graph's BiometricViewModel and sends its agree
 * button's clicks to a DispatchingClickListener built with this fragment.
 */
package com.zenrador.fismobile.fragment.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bpc.fismobile.R
import databinding.FragmentClearUsernameBinding
import app.ui.listeners.DispatchingClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import viewmodel.BiometricViewModel

class ClearUsernameFragment : Fragment(R.layout.fragment_clear_username) {

    // Scoped to the settings navigation graph
    @JvmField val viewModel: Lazy<BiometricViewModel> = sharedViewModel(null, {
        // Scoping to the graph's back stack entry lets this screen reach the same view model
        // instance as the other settings screens.
        findNavController().getBackStackEntry(R.id.app_settings_graph)
    })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is a local, so no reference to it outlives the view.
        val binding = FragmentClearUsernameBinding.bind(view)
        binding.agree.setOnClickListener(DispatchingClickListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
