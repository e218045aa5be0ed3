/*
 * Runs an employee lookup step in sign-up: the user types into a search field or picks from a
 * horizontal, filterable employer list, then submits, and the search result decides the next
 * destination. Form values live in the graph-scoped SignUpViewModel's credentials, which the
 * layout binds to and submitForm reads. The fragment-scoped RegistrationViewModel supplies
 * employers and search results, both observed from onViewCreated. The binding exists only between
 * onCreateView and onDestroyView, so every later access goes through a null-safe call.
 */
package com.zenrador.fismobile.fragment.signup

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bpc.fismobile.R
import databinding.FragmentSignUpEmployeeBinding as SignUpEmployeeBinding
import app.signup.EnterKeyListener
import app.ui.listeners.DispatchingClickListener
import app.ui.support.logError
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.zenvilio.SearchFocusChangeListener
import signup.FlowType
import signup.RegistrationViewModel
import signup.SignUpViewModel
import signup.searchEmployee
import app.ui.decor.DividerItemDecoration as DividerDecoration
import app.ui.EmployerAdapter
import app.ui.hide
import app.ui.navigateIfNotCurrent
import app.ui.navigateWithSpecsNoBundle
import app.ui.requestFocus
import app.ui.requireBaseActivityFragment
import app.ui.show

class SignUpEmployeeFragment : Fragment() {

    // Shared with the other sign-up screens through the sign-up navigation graph.
    private val formViewModel by sharedViewModel<SignUpViewModel>(from = {
        findNavController().getBackStackEntry(R.id.sign_up_graph)
    })
    /**
     * Scoped to this fragment alone, so the employer list and search results are not shared with
     * other sign-up screens, unlike formViewModel.
     */
    private val employeeViewModel by viewModel<RegistrationViewModel>()

    @JvmField var binding: SignUpEmployeeBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When a result arrives under "MFA" with restartMfaFlow true, the coroutine waits until
        // the fragment is resumed before navigating, then pops back to this screen and keeps it
        // (inclusive is false) so the search can be redone. A false or missing flag does nothing.
        setFragmentResultListener("MFA") { _: String, bundle: Bundle ->
            val shouldGoToSearch = bundle.getBoolean("restartMfaFlow", false)
            lifecycleScope.launchWhenResumed {
                if (shouldGoToSearch) {
                    findNavController().popBackStack(R.id.sign_up_employee_fragment, false)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment manager attaches the root. Binding
        // formViewModel.credentials here lets layout expressions read and write the shared form
        // values.
        val binding = SignUpEmployeeBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.viewModel = formViewModel.credentials
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.submitButton?.setOnClickListener(DispatchingClickListener(this))

        formViewModel.credentials.apply {
            binding?.searchInput?.let {
                phoneNumber.requestFocus(it)
                newPassword.requestFocus(it)
                securityAnswer.requestFocus(it)
            }
        }

        binding?.employerList?.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            addItemDecoration(DividerDecoration(requireContext()))
            // Picking an employer writes its name into the search input and puts the cursor at the
            // end (0 when the text is null). That setText fires afterTextChanged below, which
            // filters and shows the list, so the list is hidden afterwards to close it.
            adapter = EmployerAdapter().apply {
                onItemSelected = {
                    binding?.searchInput?.apply {
                        setText(it)
                        setSelection(text?.length ?: 0)
                    }
                    binding?.employerList?.hide()
                }
            }
            isFocusable = false
        }

        binding?.searchInput?.let {
            it.onFocusChangeListener = SearchFocusChangeListener(this)
            // Every edit, including the programmatic one from a selection, filters the adapter by
            // the whole text (null text counts as an empty string) and shows the list again.
            it.addTextChangedListener(
                afterTextChanged = { text ->
                    val searchText = (text ?: SpannableStringBuilder()).toString()
                    ((binding?.employerList?.adapter as? EmployerAdapter)?.filter)?.filter(
                        searchText
                    )
                    binding?.employerList?.show()
                })
        }

        binding?.searchKeyField?.setOnKeyListener(EnterKeyListener(this))

        employeeViewModel.searchResult.observe(
            viewLifecycleOwner,
            showLoading = requireBaseActivityFragment()::showSpinner,
            hideLoading = requireBaseActivityFragment()::hideSpinner,
            onSuccess = { response ->
                if (response != null) {
                    // The result picks one of four routes. A null response goes to the
                    // unable-to-register screen with SignUpNavOptionsTwo. In the MODIFIED flow, a
                    // response with contact info fills the verification fields and opens
                    // verification, and one without goes to unable-to-register with
                    // SignUpNavOptionsOne. Any other flow type opens the credentials screen.
                    if (formViewModel.flowType == FlowType.MODIFIED) {
                        if (response.hasContactInfo()) {
                            formViewModel.credentials.verificationCode.apply {
                                phoneField.set(response.email)
                                // Null numbers become "" and blank entries are dropped. With a
                                // mobile number and no phone the list has one entry, and with
                                // neither it is empty.
                                deliveryOptions.set(
                                    listOf(
                                        response.mobileNumber ?: "",
                                        response.phone ?: ""
                                    ).filter { it.isNotBlank() }
                                )
                            }
                            navigateIfNotCurrent(R.id.sign_up_verification_fragment)
                        } else {
                            navigateWithSpecsNoBundle(
                                R.id.unable_to_register_fragment,
                                navOptions = SignUpNavOptionsOne.INSTANCE
                            )
                        }
                    } else {
                        navigateIfNotCurrent(R.id.sign_up_credentials_fragment)
                    }
                } else {
                    navigateWithSpecsNoBundle(
                        R.id.unable_to_register_fragment,
                        navOptions = SignUpNavOptionsTwo.INSTANCE
                    )
                }
            },
            onFailure = {
                requireBaseActivityFragment().showError(it)
                logError("Error loading employee info: $it")
            }
        )

        // A null model sets isAlternate to false and leaves both the form options and the adapter
        // with empty lists. Otherwise the same employer names feed both. notifyDataSetChanged
        // redraws everything because allItems is replaced wholesale.
        employeeViewModel.employers.observe(
            viewLifecycleOwner,
            showLoading = requireBaseActivityFragment()::showSpinner,
            hideLoading = requireBaseActivityFragment()::hideSpinner,
            onSuccess = { model ->
                formViewModel.credentials.isAlternate.set(
                    model?.allowSelEmployerByNameInRegistration ?: false
                )
                val employers = model?.employers?.map { it.name }
                formViewModel.credentials.selectedOptions.set(employers ?: emptyList())
                (binding?.employerList?.adapter as? EmployerAdapter)?.apply {
                    allItems = model?.employers?.map { it.name } ?: emptyList()
                    notifyDataSetChanged()
                }
            },
            onFailure = {
                requireBaseActivityFragment().showError(it)
                logError("Error loading employers: $it")
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed views. Listeners and observers that outlive
        // them then see null and skip their work.
        binding = null
    }

    fun submitForm() {
        formViewModel.credentials.apply {
            // When employers can be picked by name, resolve the typed name to the employer id.
            if (isAlternate.get()) {
                // The match is exact and case-sensitive. If nothing matches, or the employers have
                // not loaded, newPassword keeps whatever value it already held.
                val employerName = phoneNumber.peekValue() ?: ""
                employeeViewModel.employers.value?.employers?.find { it.name == employerName }
                    ?.let { selected ->
                        newPassword.value.set(selected.id)
                    }
            }
            // Null values are sent as empty strings, except email, which is passed as is. The
            // response comes back through the searchResult observer set up in onViewCreated, which
            // handles navigation.
            employeeViewModel.searchEmployee(
                password.value.get() ?: "",
                confirmPassword.value.get() ?: "",
                userIdRequired.value.get() ?: "",
                email.get(),
                securityAnswer.value.get() ?: "",
                newPassword.value.get() ?: ""
            )
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
