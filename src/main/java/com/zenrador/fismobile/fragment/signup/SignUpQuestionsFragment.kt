/*
 * Runs the sign-up step where the user picks security questions and types an answer for each,
 * enabling Next only when the form is complete. Four question views are paired by index with four
 * answer adapters. Picking a question in one view changes the selectedQuestions of the other
 * views' adapters and can reset the views. The question list arrives through questionsViewModel
 * and is pushed into every adapter. The binding exists only between onCreateView and
 * onDestroyView, so every view access goes through a null-safe call.
 */
package com.zenrador.fismobile.fragment.signup

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import adapters.AnswerAdapter
import com.bpc.fismobile.R
import com.zenrador.fismobile.activity.ActivityLogin
import com.zenrador.fismobile.model.challenge.Question
import com.zenrador.fismobile.view.signup.SignUpQuestion
import databinding.FragmentSignUpQuestionsBinding
import app.dialog.AlertDialogFragment
import app.ui.listeners.DispatchingClickListener
import app.ui.support.log
import app.challenge.login.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf
import signup.ChallengeViewModel
import signup.SignUpViewModel
import app.ui.requireBaseActivityFragment
import app.ui.requireLoginActivity

class SignUpQuestionsFragment : Fragment() {
    private var binding: FragmentSignUpQuestionsBinding? = null

    private val sessionViewModel by sharedViewModel<LoginViewModel>()

    /**
     * Scoped to the sign_up_graph back stack entry, so this fragment shares the instance with the
     * rest of that graph. That graph must be on the back stack when the fragment first reads it.
     */
    private val signUpViewModel by sharedViewModel<SignUpViewModel>(
        from = { findNavController().getBackStackEntry(R.id.sign_up_graph) }
    )

    /**
     * Built with the user id from the sign-up credentials, falling back through orEmpty when no id
     * has been entered.
     */
    private val questionsViewModel by sharedViewModel<ChallengeViewModel>(
        parameters = { parametersOf(signUpViewModel.credentials.userIdField.peekValue().orEmpty()) }
    )

    private var questionViews: List<SignUpQuestion> = emptyList()

    /**
     * Lazy because requireContext needs the fragment to be attached. There is one adapter per
     * question view, matched by index.
     */
    private val answerAdapters: List<AnswerAdapter> by lazy {
        listOf(
            AnswerAdapter(requireContext()),
            AnswerAdapter(requireContext()),
            AnswerAdapter(requireContext()),
            AnswerAdapter(requireContext())
        )
    }

    companion object {
        /**
         * Runs with ActivityLogin as receiver when back is pressed, asking the user to confirm
         * before leaving sign-up.
         */
        private val ExitConfirmAction: ActivityLogin.() -> Unit = {
            showDialog(
                AlertDialogFragment.FACTORY.newInstance(
                    getString(R.string.sign_up_user_exit_confirmation),
                    getString(R.string.warning),
                    arrayOf(getString(R.string.close), getString(R.string.ok)),
                    navigator = SignUpLoginGraphNavigator(this, this)
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentSignUpQuestionsBinding>(inflater, R.layout.fragment_sign_up_questions, container, false)
        binding.viewModel = signUpViewModel
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The header shows only when the session has a loginFlow set.
        binding?.flowHeader?.visibility = if (sessionViewModel.loginFlow != null) View.VISIBLE else View.GONE
        requireLoginActivity().onBackCallback = ExitConfirmAction
        binding?.nextButton?.setOnClickListener(DispatchingClickListener(this))
        // questionViews is still empty here, and all on an empty list is true, so only the answers
        // decide this first state.
        updateNextButtonState()

        questionViews = arrayOf(
            binding?.question1,
            binding?.question2,
            binding?.question3,
            binding?.question4
        ).filterNotNull()

        questionViews.forEachIndexed { index, question ->
            if (question.adapter == null) question.adapter = answerAdapters[index]
            question.signUpQuestionInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    updateNextButtonState()
                }
            })
            // Suppose view 0 changes from question A to B. Each other view's adapter gets B added
            // to selectedQuestions and A removed. Because B differs from A, reset is then called
            // on every view, this one included.
            question.setItemSelectedListener { q, prev ->
                questionViews.forEachIndexed { i, _ ->
                    if (i != index) {
                        questionViews[i].adapter?.apply {
                            selectedQuestions.add(q)
                            prev?.let {
                                if (prev != q) selectedQuestions.remove(it)
                            }
                            notifyDataSetChanged()
                        }
                    }
                    if (q != prev) questionViews[i].reset()
                }
                // Posted so the check runs after the view has finished handling the selection.
                question.post { updateNextButtonState() }
            }
        }

        // Takes four callbacks in order: loaded data, loading, completion and failure.
        questionsViewModel.questions.observe(viewLifecycleOwner,
            {
                binding?.loadingLayout?.visibility = View.VISIBLE
                questionViews.forEach  { q ->
                    q.adapter?.apply {
                        // A null list is shown as no questions, and each view is reset so it drops
                        // any old choice.
                        questions = it as List<Question>? ?: emptyList()
                        notifyDataSetChanged()
                    }
                    q.reset()
                }
            },
            {
                requireBaseActivityFragment().showSpinner()
                binding?.loadingLayout?.visibility = View.GONE
                 },
            requireBaseActivityFragment()::hideSpinner,
            {
                // A failure closes this screen before the error is shown.
                requireBaseActivityFragment().navigateUp()
                requireBaseActivityFragment().showError(it)
                log("Error loading questions: $it")
            }
        )
    }

    override fun onDestroyView() {
        // Drops the binding so the destroyed view hierarchy is not kept alive. Later binding?.
        // calls do nothing.
        binding = null
        super.onDestroyView()
    }

    private fun updateNextButtonState() {
        // Every answer slot in the view model needs a non-empty questionId, and every input needs
        // non-blank text.
        val answersSelected = signUpViewModel.answers.all {
            !it.get()?.questionId.isNullOrEmpty()
        }
        val textEntered = questionViews.all { it.signUpQuestionInput.text.isNotBlank() }
        this.binding?.nextButton?.isEnabled = answersSelected && textEntered
    }
}
