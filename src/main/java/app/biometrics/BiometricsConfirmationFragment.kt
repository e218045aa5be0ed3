/*
 * Shows a confirm-or-cancel dialog that records in the activity-shared LoginViewModel whether the
 * biometric feature is enabled. Cancel only dismisses. Confirm checks the SDK-appropriate
 * biometric permission, sets the flag from that result, invokes onResult and then dismisses, in
 * that order. The binding exists only between onCreateView and onDestroyView, so the click
 * handlers reach it through safe calls.
 */
package app.biometrics

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.challenge.login.LoginViewModel
import app.dialog.BaseDialogFragment
import databinding.FragmentBiometricsConfirmationBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

class BiometricsConfirmationFragment : BaseDialogFragment() {

    /**
     * Shared with the hosting activity, so the login flow that opened this dialog reads the same
     * featureEnabled value that is set here.
     */
    val viewModel: LoginViewModel by sharedViewModel()
    private var binding: FragmentBiometricsConfirmationBinding? = null

    /**
     * Called only from the confirm path and after the flag is written, so a listener can read the
     * updated value; the cancel button never calls it.
     */
    @JvmField var onResult: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBiometricsConfirmationBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.cancelButton?.setOnClickListener { dismiss() }
        binding?.confirmButton?.setOnClickListener {
            val permissionCheck = ContextCompat.checkSelfPermission(requireContext(), getBiometricPermission())
            Timber.d("ViewCreated: Biometric permission check result = $permissionCheck")

            // Any result other than PERMISSION_DENIED, such as PERMISSION_GRANTED, turns the
            // feature on.
            if (permissionCheck != PackageManager.PERMISSION_DENIED) {
                // This device supports biometrics.
                Timber.i("ViewCreated: Biometric setup setting LoginViewModel.featureEnabled = true")
                viewModel.setFeatureEnabled(true)
            } else {
                // This device does not support biometrics.
                Timber.i("ViewCreated: Biometric setup setting LoginViewModel.featureEnabled = false")
                viewModel.setFeatureEnabled(false)
            }
            onResult?.invoke()
            dismiss()
        }
    }

    /**
     * Chooses USE_BIOMETRIC on API 28 and up, USE_FINGERPRINT on API 23 to 27, and an empty name
     * below that.
     */
    fun getBiometricPermission(): String {
        // During this check, we need to check for USE_FINGERPRINT as well as USE_BIOMETRIC
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Manifest.permission.USE_BIOMETRIC
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> Manifest.permission.USE_FINGERPRINT
            else -> ""
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
