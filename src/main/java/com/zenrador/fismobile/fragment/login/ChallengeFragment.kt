/*
 * Runs the security-question step of the login screens and checks the user's two answers. The
 * fragment shares a LoginViewModel with the other login fragments and owns a ChallengeViewModel
 * built from the trimmed username. When the view is created, it either loads questions at once or
 * first runs analyzeUser, whose response switches the flow to password recovery and then loads
 * them. Submitting calls challengeStatus. On success, the answers are stored on the shared model
 * and the current loginFlow decides whether to open the password change screen or to log in. The
 * login result is observed here too.
 */
package com.zenrador.fismobile.fragment.login

import app.ui2.showChoiceDialog
import app.ui2.showApiError
import app.ui2.showErrorDialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.challenge.login.ChallengeViewModel
import app.challenge.login.LoginViewModel
import databinding.FragmentChallengeBinding as ChallengeFragmentBinding
import app.ui.isInBackStack
import app.ui.navigateIfNotCurrent
import app.ui.nullIfBlank
import app.ui.popBackStack
import app.ui.requireBaseActivityFragment
import app.ui.requireLoginActivity
import app.ui.requireMainActivity
import app.ui.CredentialStore.saveCredentials
import app.ui.trimmedValue
import androidx.core.os.bundleOf
import app.ui.support.requireNonNullReceiverAlt
import app.ui.support.showChoiceDialog
import com.bpc.fismobile.R
import com.zenrador.fismobile.api.isUserLocked
import com.zenrador.fismobile.model.InternalCredentials
import com.zenrador.fismobile.model.challenge.Question
import com.zenrador.fismobile.model.challenge.QuestionAnswerPair
import app.navigation.NavigationActions
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ChallengeFragment : Fragment() {

    /**
     * Koin's sharedViewModel scopes this to the activity, so username, password, loginFlow and
     * answers carry across the login fragments.
     */
    val stateModel by sharedViewModel<LoginViewModel>()
    /**
     * This is created lazily, so the username is read on first access, which is when onCreateView
     * binds it. Later edits to the username do not reach this instance.
     */
    val viewModel by viewModel<ChallengeViewModel> { parametersOf(stateModel.username.trimmedValue()) }
    /**
     * This is set only between onCreateView and onDestroyView, so every view access uses safe
     * calls.
     */
    var binding: ChallengeFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ChallengeFragmentBinding
            .inflate(inflater, container, false)
            .also {
                binding = it
                it.viewModel = viewModel
            }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // listOfNotNull skips either answer field if the binding or field is missing.
        listOfNotNull(binding?.answerOne, binding?.answerTwo).forEach {
            it.hint = getString(R.string.sign_up_questions_answer_hint)
            it.setHintTextColor(ContextCompat.getColor(requireLoginActivity(), R.color.disabled_gray))
        }

        // Questions load directly unless the flow is password recovery or the sign-up confirmation
        // screen is on the back stack. In those cases analyzeUser runs first, and its response at
        // the analyzeResponse observer decides whether questions load.
        if (stateModel.loginFlow != LoginViewModel.LoginFlow.PASSWORD_RECOVERY &&
                !isInBackStack(R.id.sign_up_confirmation_fragment)) {
            viewModel.loadQuestions()
        } else {
            stateModel.analyzeUser()
        }

        binding?.submitButton?.setOnClickListener {
            viewModel.challengeStatus()
        }

        // On error in the recovery flow, a locked user or a 401 goes to the unable-to-proceed
        // screen with a forced-logout back action. Any other error shows a dialog whose dismiss
        // runs ChallengeSignInNavigator.
        viewModel.questions
                .observe(viewLifecycleOwner, onLoading = requireBaseActivityFragment()::showSpinner,
                        onFinished = requireBaseActivityFragment()::hideSpinner, onError = {
                    requireNonNullReceiverAlt("Error loading questions: $it")

                    // a locked or unauthorized user in the password recovery flow cannot go on with the login
                    if (stateModel.loginFlow == LoginViewModel.LoginFlow.PASSWORD_RECOVERY &&
                            (it?.isUserLocked == true || it?.errorResponse?.code == 401)) {
                        navigateIfNotCurrent(R.id.unable_proceed_login_fragment, bundleOf(
                                "BACK_BUTTON_ACTION" to NavigationActions.BackButtonAction.FORCE_LOGOUT
                        ))
                    } else {
                        requireBaseActivityFragment().showErrorDialog(onDismiss = ChallengeSignInNavigator(this@ChallengeFragment))
                    }
                })

        // The handlers are passed by position. The first handles the response, the second runs at
        // request start, the third hides the spinner, and the last routes API errors through
        // ChallengeSignInRedirect.
        stateModel.analyzeResponse
                .observe(viewLifecycleOwner, {
                    // Setting the flow here makes a later successful challenge take the password
                    // recovery branch and open the change password screen.
                    stateModel.loginFlow = LoginViewModel.LoginFlow.PASSWORD_RECOVERY
                    // A null response or a null userExist counts as an unknown user. The user sees
                    // a message and is sent back.
                    val userExists = it?.userExist ?: false
                    if (userExists) {
                        viewModel.loadQuestions()
                    } else {
                        requireBaseActivityFragment().showMessage(getString(R.string.sign_in_user_not_found))
                        popBackStack()
                    }
                }, {
                    // Any earlier new password is cleared each time the analyze request starts.
                    stateModel.newPassword.set("")
                    requireBaseActivityFragment().showSpinner()
                }, requireBaseActivityFragment()::hideSpinner, {
                    requireBaseActivityFragment().handleApiError(it, ChallengeSignInRedirect(this@ChallengeFragment))
                    requireNonNullReceiverAlt("Error during reset password: $it")
                })

        viewModel.status.observe(viewLifecycleOwner, onSuccess = {
            if (it != null) {
                // This reads indexes 0 and 1 of selectedQuestion, so it needs at least two
                // selected questions. The first is paired with answer and the second with
                // confirmation, and both answers are trimmed.
                stateModel.challengeAnswers = listOf(
                        QuestionAnswerPair(viewModel.selectedQuestion.get(0), Question(viewModel.selectedQuestion[0].questionId, viewModel.answer.trimmedValue())),
                        QuestionAnswerPair(viewModel.selectedQuestion.get(1), Question(viewModel.selectedQuestion[1].questionId, viewModel.confirmation.trimmedValue())))

                // For RESET_QUESTIONS_RESET_PASSWORD or a null flow, nothing further happens here.
                when (stateModel.loginFlow) {
                    LoginViewModel.LoginFlow.PASSWORD_RECOVERY -> {
                        requireBaseActivityFragment().hideSpinner()
                        navigateIfNotCurrent(R.id.change_password_fragment)
                    }
                    LoginViewModel.LoginFlow.BIOMETRIC_LOGIN -> {
                        // A null password is stored as an empty string.
                        val credentials = InternalCredentials(stateModel.password.get() ?: "")
                        // Credentials are saved only on API 23 and up, but login still runs on
                        // older versions.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            saveCredentials(requireContext(), stateModel.username.trimmedValue(), credentials, true)
                        }
                        // The result arrives at the loginRequest observer below.
                        stateModel.login()
                    }
                    LoginViewModel.LoginFlow.CREDENTIALS_LOGIN -> stateModel.login()
                    LoginViewModel.LoginFlow.RESET_QUESTIONS_RESET_PASSWORD,
                    null -> Unit
                }
            }
        }, onLoading = {
            binding?.errorText?.text = ""
            requireBaseActivityFragment().showSpinner()
        }, onError = {
            if (it != null) {
                // Checks run in order. A locked user is handled first. A blank message then falls
                // back to the error code. Otherwise the server message is shown as it is.
                if (it.isUserLocked) {
                    navigateIfNotCurrent(R.id.unable_proceed_login_fragment, bundleOf(
                            "MESSAGE_KEY" to getString(R.string.mfa_error_challenge_questions),
                            "BACK_BUTTON_ACTION" to NavigationActions.BackButtonAction.FORCE_LOGOUT
                    ))
                } else if (it.message.isNullOrBlank()) {
                    when (it.errorResponse?.code) {
                        // For example, a 401 with challengeAttempts at 2 shows the server
                        // description, or the wrong-answer text if that is blank. At 3 or more it
                        // shows the account-locked message instead.
                        401 -> if (stateModel.challengeAttempts < 3) {
                            binding?.errorText?.text = it.errorResponse?.description.nullIfBlank()
                                    ?: getString(R.string.sign_in_wrong_answer)
                        } else {
                            binding?.errorText?.text = getString(R.string.account_locked_message)
                        }
                        12049 -> binding?.errorText?.text = getString(R.string.account_locked_password_change_required_message)
                        else -> binding?.errorText?.text = getString(R.string.unknown_error_message)
                    }
                } else {
                    binding?.errorText?.text = it.message
                }
            }
            requireBaseActivityFragment().hideSpinner()
            requireNonNullReceiverAlt("Error in verifying answers: $it")
        })

        // On success, the login activity receives the trimmed username and the remember-user flag.
        // On error, the API error is shown, the spinner is hidden and the user returns to sign-in.
        stateModel.loginRequest.observe(viewLifecycleOwner, onSuccess = {
            requireLoginActivity().onLoginSuccess(stateModel.username.trimmedValue(), stateModel.rememberUser.get())
        }, onLoading = requireBaseActivityFragment()::showSpinner, onError = {
            requireBaseActivityFragment().showApiError(it)
            requireBaseActivityFragment().hideSpinner()
            navigateIfNotCurrent(R.id.sign_in_fragment)
            requireNonNullReceiverAlt("Error in login: $it")
        })

        binding?.footer?.apply {
            yes?.setOnClickListener {
                // Before leaving for the password reset flow, the user is asked to confirm, with a
                // sign-out warning.
                requireBaseActivityFragment().showChoiceDialog(
                        title = requireContext().getString(R.string.forgot_password_title),
                        message = requireContext().getString(R.string.sign_out_warning),
                        negativeButton = requireContext().getString(R.string.cancel),
                        positiveButton = requireContext().getString(R.string.confirm),
                        awesomeError = false,
                        cancelListener = { it.dismiss() },
                        confirmListener = {
                            it.dismiss()
                            if(isAdded) {
                                // The isAdded check means the activity is touched only while the
                                // fragment is still attached when the dialog is confirmed.
                                requireLoginActivity().viewModel.state.set(MainState.RESET_PASSWORD)
                                requireLoginActivity().navBackToRoot()
                            }
                        },
                        onDismissListener = { }
                )
            }
            forgotUsername?.setOnClickListener {
                navigateIfNotCurrent(R.id.forgot_username_fragment)
            }
            contactUs?.setOnClickListener {
                navigateIfNotCurrent(R.id.contact_us_fragment)
            }
            aboutUs?.setOnClickListener {
                navigateIfNotCurrent(R.id.about_us_fragment)
            }
        }
    }

    override fun onDestroyView() {
        // The binding is released before super, so no callback can reach the destroyed views
        // through it.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
