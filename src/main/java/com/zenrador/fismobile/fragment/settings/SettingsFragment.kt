/*
 * Lists the settings actions in a RecyclerView and shows a version label. onViewCreated decides
 * once whether the biometric entry appears and passes that flag to SettingsAdapter. The checks are
 * that weak biometrics are available, the OS is API 23 or later, a biometric key can be created,
 * and SAVE_USER is set. The adapter turns the SettingsAction enum into rows, each bound to a
 * ClickActionListener carrying the fragment and that row's action.
 */
package com.zenrador.fismobile.fragment.settings

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.biometric.BiometricManager
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bpc.fismobile.R
import databinding.FragmentSettingsBinding
import databinding.ViewProfileAdapterItemBinding
import app.ui.messages.ClickActionListener
import app.ui.CredentialStore
import app.ui.KeyStoreCrypto

class SettingsFragment: Fragment(R.layout.fragment_settings) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentSettingsBinding.bind(view)

        // The version label is filled from a fixed literal passed into the format string.
        binding.version.text = getString(R.string.version__name, "22.03.00")

        binding.items.adapter = SettingsAdapter(
            this,
            BiometricManager.from(requireActivity()).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && try { KeyStoreCrypto.createBiometricCrypto(); true} catch (ignore: Exception) {false}
                && CredentialStore.appSettings.getBoolean("SAVE_USER", false)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class SettingsAdapter(private val fragment: SettingsFragment, showBiometric: Boolean): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Rows follow enum declaration order. With biometrics hidden, two rows remain:
         * CLEAR_USERNAME, then DELETE_ACC_CREDENTIALS.
         */
        private val items = if (showBiometric) SettingsAction.values().toList() else SettingsAction.values().filter { it != SettingsAction.BIOMETRIC }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val action = items[position]
            (holder as SettingsViewHolder).binding.apply {
                text1.setText(action.visibleName)
                // A new listener is set on every bind, replacing the one from the holder's
                // previous position when it is recycled.
                root.setOnClickListener(ClickActionListener(fragment, action))
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return SettingsViewHolder(
                ViewProfileAdapterItemBinding.inflate(
                    LayoutInflater.from(fragment.requireContext()),
                    parent,
                    false
                )
            )
        }

        /**
         * The list is fixed at construction, so the count is 3 or 2.
         */
        override fun getItemCount() = items.size
    }

    class SettingsViewHolder(val binding: ViewProfileAdapterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val CLINIT = 0
        }
    }

    /**
     * Each action carries the string resource shown as its row label.
     */
    enum class SettingsAction(@StringRes val visibleName: Int) {
        BIOMETRIC(R.string.biometric_login_settings),
        CLEAR_USERNAME(R.string.clear_username),
        DELETE_ACC_CREDENTIALS(R.string.delete_account_credentials)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
