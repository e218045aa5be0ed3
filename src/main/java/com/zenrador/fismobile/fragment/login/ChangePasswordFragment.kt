/*
 * Runs the change-password screen, using the login view model and the two-factor view model, both
 * shared with the host activity. onViewCreated clears the new and confirm password fields and
 * shows validation once the password field holds text. It sends the submit button (index 0) and
 * four links (indexes 1 to 4) to ChangePasswordClickListener. It then watches three results: a
 * change-password request on each view model and the login trigger, each turning a result into
 * dialogs, progress, error text or navigation. The binding exists only from onCreateView to
 * onDestroyView, so every later use of it goes through safe calls.
 */
package com.zenrador.fismobile.fragment.login

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.bpc.fismobile.R
import com.zenrador.fismobile.api.isTimeOutException
import com.zenrador.fismobile.api.isUserLocked
import databinding.FragmentChangePasswordBinding as ChangePasswordFragmentBinding
import app.ui.support.log
import app.ui.support.showMessageDialog
import app.ui.support.showOkDialog
import login.ChangePasswordClickListener
import app.navigation.NavigationActions.BackButtonAction
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.profile.viewmodel.TwoFaViewModel
import app.ui.CredentialStore
import app.ui.navigateIfNotCurrent
import util.observeResult
import app.ui.requireBaseActivityFragment
import app.ui.requireLoginActivity
import app.ui.trimmedValue
import app.challenge.login.LoginViewModel

class ChangePasswordFragment : Fragment() {
    companion object {
        const val INITIAL_STATE = 0
    }
    /**
     * Koin's sharedViewModel scopes this to the activity, so values such as username and
     * rememberUser are the ones other fragments of that activity set.
     */
    val viewModel: LoginViewModel by sharedViewModel()
    val sessionViewModel: TwoFaViewModel by sharedViewModel()
    var binding: ChangePasswordFragmentBinding? = null
        set(value) {
            field = value
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.binding = ChangePasswordFragmentBinding.inflate(inflater, container, false)
            .apply { viewModel = this@ChangePasswordFragment.viewModel }
        return this.binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reset the password fields and the validation state.
        viewModel.newPassword.set(null)
        viewModel.confirmPassword.set(null)
        // The fields were just cleared, so this normally starts false, which keeps validation
        // hidden until the user types.
        viewModel.showPasswordValidation.set(!binding?.passwordInput?.text.isNullOrEmpty())

        // Setup validation.
        binding?.passwordInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes an empty builder, so the check below treats it as no
                // text.
                val text = s ?: SpannableStringBuilder()
                // This only switches from false to true; emptying the field again leaves
                // validation shown.
                if (!viewModel.showPasswordValidation.get() && text.isNotEmpty()) {
                    viewModel.showPasswordValidation.set(true)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Setup click listeners.
        binding?.submitButton?.setOnClickListener(ChangePasswordClickListener(this, 0))

        // Observe request results.
        viewModel.changePasswordRequest.observeResult(
            viewLifecycleOwner,
            success = {
                viewModel.username.get()?.let { CredentialStore.removeUserSettings(it) }
                showOkDialog(
                    R.string.change_password_password_changed_successfully,
                    R.string.change_password_success,
                    cancelAction = ChangePasswordCancelAction(this)
                )
            },
            fail = {
                binding?.errorText?.text = ""
                requireBaseActivityFragment().showProgress()
            },
            onApiException = { exception ->
                requireBaseActivityFragment().hideProgress()
                binding?.errorText?.text = exception?.errorResponse?.description

                log("Error during changing password: $exception")
            }
        )
        // This request is handled differently: its success dialog cancels with
        // ChangePasswordSubmitAction, and its API errors branch by kind.
        sessionViewModel.changePasswordRequest.observeResult(
            viewLifecycleOwner,
            success = {
                showOkDialog(R.string.change_password_password_changed_successfully,
                    R.string.change_password_success,
                    cancelAction = ChangePasswordSubmitAction(this))
            },
            fail = {
                binding?.errorText?.text = ""
                requireBaseActivityFragment().showProgress()
            },
            onApiException = {
                requireBaseActivityFragment().hideProgress()
                when {
                    // The locked check comes first, so an exception flagged both locked and timed
                    // out goes to the lock screen with a forced logout on back.
                    it?.isUserLocked == true -> {
                        navigateIfNotCurrent(R.id.unable_proceed_login_fragment, bundleOf(
                            "BACK_BUTTON_ACTION" to BackButtonAction.FORCE_LOGOUT,
                            "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out)
                        ))
                    }
                    // The dialog is not cancelable, so the user can only leave it through
                    // ChangePasswordRequestAction.
                    it?.isTimeOutException == true -> {
                        showMessageDialog(
                            message = getString(R.string.two_fa_restart_message),
                            cancelable = false,
                            cancelAction = ChangePasswordRequestAction(this))
                    }
                    else -> {
                        // Any other exception, including null, goes to the activity's shared API
                        // error handling.
                        requireBaseActivityFragment().handleApiError(
                            it, ChangePasswordErrorAction(this))

                    }
                }
                log("Error during changing password: $it")
            }
        )
        // Result of the login run after the password change: success passes the trimmed username
        // and the remember flag to the login activity, and an API error hides progress and returns
        // to sign-in.
        viewModel.loginTrigger.observeResult(
            viewLifecycleOwner,
            success = { requireLoginActivity().onLoginSuccess(viewModel.username.trimmedValue(), viewModel.rememberUser.get()) },
            onApiException = {
                requireBaseActivityFragment().hideProgress()
                navigateIfNotCurrent(R.id.sign_in_fragment)
                log("Error during login after changing password: $it")
            }
        )

        // Set up link click listeners.
        binding?.links?.linkOne?.setOnClickListener(ChangePasswordClickListener(this, 1))
        binding?.links?.linkTwo?.setOnClickListener(ChangePasswordClickListener(this, 2))
        binding?.links?.linkThree?.setOnClickListener(ChangePasswordClickListener(this, 3))
        binding?.links?.linkFour?.setOnClickListener(ChangePasswordClickListener(this, 4))
    }

    /**
     * Accessors that hand out the two shared view models.
     */
    fun getLoginViewModel(): LoginViewModel = viewModel

    fun getTwoFaViewModel(): TwoFaViewModel = sessionViewModel

    override fun onDestroyView() {
        // Cleared before super so that no binding outlives the view; observers bound to
        // viewLifecycleOwner stop at the same point.
        binding = null
        super.onDestroyView()
    }
}
