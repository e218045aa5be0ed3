/*
 * Shows a biometric-login toggle for the username held by a BiometricViewModel shared across the
 * settings navigation graph. The toggle container is revealed only when a username is present and
 * weak biometrics are available. The OS must also be API 23 or later, a biometric key must be
 * creatable, and the SAVE_USER app setting must be true. The switch starts from the user's stored
 * useBiometric value, and changes go to a CheckedChangeListener bound to this fragment.
 */
package com.zenrador.fismobile.fragment.settings

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.biometric.BiometricManager
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.clicks.CheckedChangeListener
import com.bpc.fismobile.R
import databinding.FragmentClearBiometricBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.ui.CredentialStore
import app.ui.KeyStoreCrypto
import app.ui.setVisibleIf
import viewmodel.BiometricViewModel

class ClearBiometricFragment : Fragment(R.layout.fragment_clear_biometric) {

    private var binding: FragmentClearBiometricBinding? = null

    // Scoped to the settings navigation graph
    @JvmField val viewModelLazy: Lazy<BiometricViewModel> = sharedViewModel(null, {
        // Resolving from the graph's back stack entry gives sibling settings screens the same
        // instance. getBackStackEntry throws if that graph is not on the back stack.
        findNavController().getBackStackEntry(R.id.app_settings_graph)
    })

    private val viewModel by viewModelLazy

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentClearBiometricBinding.bind(view)
        viewModel.username?.let { username ->
            val canUseBiometric = BiometricManager.from(requireActivity())
                .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && try {
                // Any exception while creating the crypto object counts as biometrics being
                // unusable, so the toggle stays hidden.
                KeyStoreCrypto.createBiometricCrypto(); true
            } catch (ignore: Exception) {
                false
            }

            if (canUseBiometric && CredentialStore.appSettings.getBoolean("SAVE_USER", false)) {
                binding!!.useBiometricContainer.setVisibleIf(true)

                // A user with no stored settings starts with the switch off.
                val enableBiometric = CredentialStore.getUserSettings(username)?.useBiometric ?: false

                binding!!.useBiometric.isChecked = enableBiometric

                binding!!.useBiometric.setOnCheckedChangeListener(CheckedChangeListener(this))
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
