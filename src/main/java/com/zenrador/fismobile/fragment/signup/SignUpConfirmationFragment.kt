/*
 * Shows a read-only summary of the sign-up data (user id, email, the chosen questions and their
 * answers) and drives the step that follows it. Three shared view models hold the state: the
 * sign-up model from the sign-up graph, the login model shared with the activity, and a question
 * model keyed by the user id. onViewCreated starts the user-info load, then registers observers
 * whose callbacks show or hide the spinner, report errors and navigate. A continue result triggers
 * analyze on the login model, and the analyze observer picks the next screen from the response.
 */
package com.zenrador.fismobile.fragment.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.bpc.fismobile.R
import com.zenrador.fismobile.model.user.AnalyzeRequestStatus
import app.ui.support.logError as logE
import databinding.FragmentSignUpConfirmationBinding as SignUpConfirmationFragmentBinding
import app.challenge.login.LoginViewModel
import app.ui.listeners.DispatchingClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf
import signup.ChallengeViewModel
import signup.SignUpViewModel
import app.navigation.NavigationActions as UnableProceedLoginFragment
import app.ui.nullIfBlank as errorText
import app.ui.navigateIfNotCurrent
import app.ui.navigateTo
import app.ui.requireBaseActivityFragment
import app.ui.requireLoginActivity

class SignUpConfirmationFragment : Fragment() {

    companion object {
        /**
         * Writes value only when the field holds null or an empty string, so a value already there
         * is kept; a field holding "a@b" stays unchanged, while one holding "" becomes value.
         */
        private fun SignUpConfirmationFragment.setIfEmpty(field: ObservableField<String>, value: String) {
            if (field.get().isNullOrEmpty()) {
                field.set(value)
            }
        }
    }

    /**
     * Owned by the hosting activity through Koin, so it keeps the login flow state that earlier
     * screens put into it.
     */
    val challengeViewModel: LoginViewModel by sharedViewModel()

    // Scoped to the sign-up navigation graph so all sign-up screens share it
    val signUpViewModel: SignUpViewModel by sharedViewModel(
        from = { findNavController().getBackStackEntry(R.id.sign_up_graph) }
    )

    /**
     * The parameter lambda runs only when the model is first resolved, at the questions observer
     * below, and it passes an empty string when no user id is set yet.
     */
    private val questionsViewModel: ChallengeViewModel by sharedViewModel(
        parameters = { parametersOf(signUpViewModel.credentials.userIdField.peekValue().orEmpty()) }
    )

    /**
     * Nullable because it exists only between onCreateView and onDestroyView; every use goes
     * through ?. so a callback that arrives outside that window does nothing.
     */
    var binding: SignUpConfirmationFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = SignUpConfirmationFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.loginFlowView?.run {
            // The login flow section is hidden when the login model has no loginFlow.
            visibility = if (challengeViewModel.loginFlow == null) View.GONE else View.VISIBLE
        }

        binding?.continueButton?.setOnClickListener(DispatchingClickListener(this))

        signUpViewModel.run {
            // Starts the user-info request in the view model's scope; its result is handled by the
            // userInfoRequest observer further down.
            userInfoRequest.loadInScope(viewModelScope, loadUserInfo())
            binding?.userIdText?.text = credentials.userIdField.peekValue()
        }

        // Pairs the four question containers with signUpViewModel.answers by index, so answers
        // must hold at least four non-null entries. For each answer the question with the same
        // questionId is looked up, and a container with no match is left unchanged.
        questionsViewModel.questions.observe(
            viewLifecycleOwner,
            onSuccess = {
                val questions = it ?: emptyList()
                val answers = signUpViewModel.answers
                val containers = listOf(
                    binding?.question1Container to binding?.answer1Text,
                    binding?.question2Container to binding?.answer2Text,
                    binding?.question3Container to binding?.answer3Text,
                    binding?.question4Container to binding?.answer4Text
                )
                containers.forEachIndexed { i, (container, answerText) ->
                    val question = questions.find { question ->
                        question.questionId == answers[i].get()!!.questionId
                    }
                    question?.let { q ->
                        container?.setLabel(q.content ?: "")
                        answerText?.text = answers[i].get()!!.userAnswer
                    }
                }
            }
        )

        // A successful submit ends sign-up through the login activity, while a failure hides the
        // spinner and shows the error.
        signUpViewModel.submitted.observe(
            viewLifecycleOwner,
            onSuccess = {
                requireLoginActivity().completeSignUp()
            },
            onLoading = requireBaseActivityFragment()::showSpinner,
            onError = {
                requireBaseActivityFragment().run {
                    hideSpinner()
                    showError(it)
                }

                logE("Error submitting user: $it")
            }
        )

        // On success the spinner is hidden before analyze is called, because analyze reports its
        // own loading state to the analyzeRequest observer, which shows the spinner again.
        signUpViewModel.continueRequested.observe(
            viewLifecycleOwner,
            onSuccess = {
                requireBaseActivityFragment().hideSpinner()
                challengeViewModel.analyze()
            },
            onLoading = requireBaseActivityFragment()::showSpinner,
            onError = {
                requireBaseActivityFragment().run {
                    hideSpinner()
                    showError(it)
                }

                logE("Error submitting user: $it")
            }
        )

        signUpViewModel.userInfoRequest.observe(
            viewLifecycleOwner,
            onSuccess = {
                it?.let { info ->
                    val credentials = signUpViewModel.credentials
                    val email = credentials.emailAddress

                    // Fills the credential fields from the loaded user info only where they are
                    // still empty, so anything the user already entered is not overwritten;
                    // missing info values count as "".
                    setIfEmpty(email.value, info.email ?: "")
                    setIfEmpty(credentials.password.value, info.firstName ?: "")
                    setIfEmpty(credentials.confirmPassword.value, info.lastName ?: "")

                    binding?.emailText?.text = credentials.emailAddress.peekValue()
                }
            },
            onLoading = requireBaseActivityFragment()::showSpinner,
            onComplete = requireBaseActivityFragment()::hideSpinner,
            onError = {
                requireBaseActivityFragment().showError(it)
                logE("Error during getting user info: $it")
            }
        )

        // Chooses the next screen from the analyze result. For example, a success that needs a
        // challenge opens the challenge screen, a USER_LOCKED status opens the unable-to-proceed
        // screen with a forced logout, and a failed result with SHOW_PASSWORD opens change
        // password.
        challengeViewModel.analyzeRequest.observe(
            viewLifecycleOwner,
            onSuccess = {
                val result = it ?: return@observe
                // A null bundle means the flow continues to the change password screen
                val bundle = if (result.isSuccess) {
                    // This check comes before the status, so a response that needs a challenge
                    // goes to the challenge screen even when its status is USER_LOCKED.
                    if (result.analyzeResponse.isChallengeNeeded) {
                        navigateTo(R.id.challenge_fragment)
                        return@observe
                    }
                    when (result.analyzeResponse.analyzeRequestStatus) {
                        AnalyzeRequestStatus.USER_LOCKED -> bundleOf(
                            "MESSAGE_KEY" to (errorText(result.customError)
                                ?: getString(R.string.account_locked_message)),
                            "BACK_BUTTON_ACTION" to UnableProceedLoginFragment.BackButtonAction.FORCE_LOGOUT
                        )
                        AnalyzeRequestStatus.SHOW_CHAL_QUESTIONS -> {
                            navigateTo(R.id.challenge_fragment)
                            return@observe
                        }
                        else -> null
                    }
                } else {
                    // A failed result goes on only for USER_LOCKED and the two password statuses;
                    // any other status stays on this screen.
                    when (result.analyzeResponse.analyzeRequestStatus) {
                        AnalyzeRequestStatus.USER_LOCKED -> bundleOf(
                            "MESSAGE_KEY" to (errorText(result.customError)
                                ?: getString(R.string.account_locked_message)),
                            "BACK_BUTTON_ACTION" to UnableProceedLoginFragment.BackButtonAction.FORCE_LOGOUT
                        )
                        AnalyzeRequestStatus.SHOW_PASSWORD, AnalyzeRequestStatus.SHOW_FAKE_PASSWORD -> null
                        else -> {
                            // Shows the custom error, or the generic server message when errorText
                            // gives null, and returns without navigating.
                            challengeViewModel.errorMessage.set(
                                errorText(result.customError)
                                    ?: getString(R.string.server_incorrect_response)
                            )
                            return@observe
                        }
                    }
                }

                if (bundle == null) {
                    // The challenge type is set before the change password screen opens, so that
                    // screen reads CHALLENGE from the shared login model.
                    challengeViewModel.setChallengeType(LoginViewModel.ChallengeType.CHALLENGE)
                    navigateIfNotCurrent(R.id.change_password_fragment)
                } else {
                    // The bundle carries the lock message and the FORCE_LOGOUT back action to the
                    // unable-to-proceed screen.
                    navigateIfNotCurrent(R.id.unable_proceed_login_fragment, bundle)
                }
            },
            onLoading = {
                challengeViewModel.errorMessage.set("")
                requireBaseActivityFragment().showSpinner()
            },
            onComplete = requireBaseActivityFragment()::hideSpinner,
            onError = {
                requireBaseActivityFragment().run {
                    hideSpinner()
                    showError(it)
                }
                logE("Error in login: $it")
            }
        )
    }

    override fun onDestroyView() {
        // Drops the binding when the view is destroyed, so the fragment does not keep the old view
        // tree while it stays on the back stack.
        binding = null
        super.onDestroyView()
    }
}
