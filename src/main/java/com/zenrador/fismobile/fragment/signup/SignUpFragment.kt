/*
 * Collects a sign-up form, keeps the submit button enabled only while the form passes validation,
 * and routes the user to the next sign-up screen from an employee search result. onCreateView
 * resets the credential and verification-code state in the shared view model before it inflates
 * the binding. onViewCreated then binds the inputs, wires the listeners and observes the search.
 * Submitting calls searchEmployee, and the employeeSearch result picks the verification,
 * credentials, employee or unable-to-register screen. A fragment result under "MFA" can send the
 * user back to verification, and the binding exists only between onCreateView and onDestroyView.
 */
package com.zenrador.fismobile.fragment.signup

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.signup.SignUpFragmentArgs
import com.bpc.fismobile.R
import com.zenrador.fismobile.model.signup.SearchEmployeeResponse
import databinding.FragmentSignUpBinding as SignUpBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import signup.DeliveryMethod2 as DeliveryMethod
import signup.FlowType
import signup.SignUpViewModel
import app.ui.bindTo
import app.ui.navigateIfNotCurrent
import app.ui.navigateWithSpecsNoBundle
import app.ui.requireBaseActivityFragment
import app.ui.setupStatusBar
import app.ui.support.logError

class SignUpFragment : Fragment() {
    /**
     * Set to null in onDestroyView, so every access uses ?. and does nothing once the view is
     * gone.
     */
    @JvmField var binding: SignUpBinding? = null
    /**
     * Supplies userId and password, which onViewCreated uses to prefill the form and skip ahead.
     */
    private val navArgs by navArgs<SignUpFragmentArgs>()
    // The view model is shared across the whole sign-up navigation graph.
    private val stateHolder by sharedViewModel<SignUpViewModel>(null, {
        findNavController().getBackStackEntry(R.id.sign_up_graph)
    })
    /**
     * Handed to the binding in onCreateView, so toggling the bound compound button re-evaluates
     * the submit button.
     */
    private val checkedListener = CompoundButton.OnCheckedChangeListener { _, _ -> updateButtonState() }
    /**
     * Combines the view model's validation state with the checkbox. For example, with password,
     * confirmation and user ID passing and the box unchecked, the button is enabled even if email
     * fails. Checking the box while email fails disables it.
     */
    private fun updateButtonState() {
        val s = stateHolder.credentials
        // The last field is only required while the checkbox is checked.
        val isEnabled = s.password.allPassing() &&
            s.confirmPassword.allPassing() &&
            s.userIdRequired.allPassing() &&
            (binding?.termsCheckBox?.isChecked != true || s.emailValidated.allPassing())
        binding?.submitButton?.isEnabled = isEnabled
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view model outlives this fragment within the graph, so values from an earlier visit
        // would otherwise reappear. Resetting before the binding receives credentials means the
        // inflated views start empty.
        stateHolder.credentials.apply {
            password.value.set(null)
            confirmPassword.value.set(null)
            userIdRequired.value.set(null)
            userIdTouched.set(false)
            emailValidated.value.set(null)
            email.set(null)
            newPassword.value.set(null)
            isAlternate.set(false)
            selectedOptions.set(emptyList())
            phoneNumber.value.set(null)
            securityAnswer.value.set(null)
            emailAddress.value.set(null)
            userIdField.value.set(null)
            passwordField.value.set(null)
            passwordConfirmation.value.set(null)
            verificationCode.apply {
                deliveryMethod = DeliveryMethod.NONE
                selectedMethod = DeliveryMethod.NONE
                phoneField.set(null)
                codeInput.set(null)
                deliveryOptions.set(emptyList())
                codeError.set(0)
                message.set(null)
                emailAddress = ""
                phoneNumber = ""
            }
        }
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return SignUpBinding.inflate(inflater, container, false).apply {
            binding = this
            credentials = stateHolder.credentials
            checkedListener = this@SignUpFragment.checkedListener
        }.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupStatusBar(requireActivity().window)
        // When userId is non-empty, both fields are prefilled and the user jumps straight to the
        // questions screen. Here the ?: "" fallback only affects password.
        if (!navArgs.userId.isNullOrEmpty()) {
            stateHolder.credentials.apply {
                userIdField.value.set(navArgs.userId ?: "")
                passwordField.value.set(navArgs.password ?: "")
            }
            navigateIfNotCurrent(R.id.sign_up_questions_fragment)
        }
        // The click only starts the search. Its outcome arrives through the employeeSearch
        // observer below.
        binding?.submitButton?.setOnClickListener {
            stateHolder.searchEmployee()
        }
        stateHolder.credentials.apply {
            binding?.passwordInput?.let { password.bindTo(it) }
            binding?.confirmPasswordInput?.let { confirmPassword.bindTo(it) }
            binding?.userIdInput?.apply {
                // Limits typed input to digits and hyphens.
                keyListener = DigitsKeyListener.getInstance("1234567890-")
                userIdRequired.bindTo(this)
            }
            binding?.emailInput?.apply {
                keyListener = DigitsKeyListener.getInstance("1234567890-")
                emailValidated.bindTo(this)
            }
        }
        binding?.clickableLayout?.setOnClickListener {
            navigateIfNotCurrent(R.id.sign_up_credentials_fragment)
        }
        // Acts only on key release, so one Enter press submits once, and only while the button is
        // enabled. Returning true consumes the event, and any other key falls through.
        binding?.emailInput?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP &&
                binding?.submitButton?.isEnabled == true
            ) {
                binding?.submitButton?.performClick()
                true
            } else {
                false
            }
        }
        // Sets the initial button state after the reset and any prefill, before the user types.
        updateButtonState()
        val textFields = listOf(
            binding?.passwordInput,
            binding?.confirmPasswordInput,
            binding?.userIdInput,
            binding?.emailInput
        )
        // Each edit in these four inputs re-runs the check, and the checkbox is covered by
        // checkedListener.
        textFields.forEach { field ->
            field?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    if (editable == null) {
                        SpannableStringBuilder()
                    }
                    updateButtonState()
                }
            })
        }
        // Besides the result handler, observe receives the activity's showSpinner and hideSpinner
        // and an error handler that shows and logs the error.
        stateHolder.employeeSearch.observe(
            viewLifecycleOwner,
            { searchResult ->
                val result: SearchEmployeeResponse? = searchResult?.response
                // A missing flow type falls back to PRIMARY and is stored on the view model before
                // any branching reads it.
                val activeFlow = searchResult?.flowType ?: FlowType.PRIMARY
                stateHolder.flowType = activeFlow
                // A null response clears the inputs and leads to the employee screen in the else
                // branch.
                if (result != null) {
                    stateHolder.credentials.apply {
                        newPassword.value.set(result.employerId)
                        securityAnswer.value.set(result.employeeId)
                        verificationCode.apply {
                            // The verification fields are cleared first so that a result without
                            // contact info keeps no earlier values.
                            phoneField.set("")
                            deliveryOptions.set(emptyList())
                        }
                        if (result.hasContactInfo()) {
                            verificationCode.phoneField.set(result.email)
                            // Nulls are dropped, then blank entries. For example, a mobile number
                            // "A" and a phone of " " give the list ["A"].
                            verificationCode.deliveryOptions.set(
                                listOfNotNull(result.mobileNumber, result.phone).filter { n ->
                                    !n.isBlank()
                                }
                            )
                            navigateIfNotCurrent(R.id.sign_up_verification_fragment)
                        } else {
                            stateHolder.credentials.clearInputs()
                            // PRIMARY picks credentials or employee, MODIFIED leaves the graph
                            // entirely, and any other flow type only clears the inputs.
                            when (stateHolder.flowType) {
                                FlowType.PRIMARY -> {
                                    val employeeId = result.employeeId
                                    val securityAnswer = result.employeeId
                                    // Both checked values come from result.employeeId, so the
                                    // branch depends on that field alone. A blank or null ID leads
                                    // to the employee screen.
                                    val dest = if (!employeeId.isNullOrBlank() && !securityAnswer.isNullOrBlank()) {
                                        stateHolder.credentials.securityAnswer.value.set(result.employeeId)
                                        stateHolder.credentials.newPassword.value.set(result.employeeId)
                                        stateHolder.credentials.phoneNumber.value.set("")
                                        R.id.sign_up_credentials_fragment
                                    } else {
                                        R.id.sign_up_employee_fragment
                                    }
                                    navigateIfNotCurrent(dest)
                                }
                                FlowType.MODIFIED -> {
                                    navigateWithSpecsNoBundle(R.id.unable_to_register_fragment) {
                                        // Pops sign_up_graph inclusively, so going back from the
                                        // unable-to-register screen does not re-enter sign-up.
                                        it.setPopUpTo(R.id.sign_up_graph, true)
                                    }
                                }
                                else -> {}
                            }
                        }
                    }
                } else {
                    stateHolder.credentials.clearInputs()
                    navigateIfNotCurrent(R.id.sign_up_employee_fragment)
                }
            },
            requireBaseActivityFragment()::showSpinner,
            requireBaseActivityFragment()::hideSpinner,
            { e ->
                requireBaseActivityFragment().showError(e)
                logError("Error searching employee: $e")
            }
        )
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so it is attached once per fragment instance rather than once
        // per view. The flag defaults to false when absent.
        setFragmentResultListener("MFA") { key, bundle ->
            val shouldRestartMfa = bundle.getBoolean("restartMfaFlow", false)
            // Navigation waits until the fragment is at least started, so it runs only when the
            // screen is active.
            lifecycleScope.launchWhenStarted {
                if (shouldRestartMfa) {
                    navigateIfNotCurrent(R.id.sign_up_verification_fragment)
                }
            }
        }
    }
    /**
     * Lets callers reach the graph-scoped view model that this fragment holds.
     */
    fun getSignUpState(): SignUpViewModel = stateHolder

    /** Turns the submit button on or off for what the form holds now. */
    fun validateForm() = updateButtonState()

    override fun onDestroyView() {
        // Cleared before super so the fragment stops referencing the destroyed view tree.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
