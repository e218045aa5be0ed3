package com.zenrador.fismobile.view.signup

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import adapters.AnswerAdapter
import com.bpc.fismobile.R
import com.zenrador.fismobile.model.challenge.Question
import com.zenrador.fismobile.view.AlwaysSelectableSpinner

/**
 * One security question of the sign-up: a spinner to pick the question and a field for its
 * answer. The item selected listener gets the picked question and the one picked before it.
 */
class SignUpQuestion(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val signUpQuestionSpinner = AlwaysSelectableSpinner(context, null)

    val signUpQuestionInput = EditText(context)

    /** Set once the user has finished the answer. */
    var submitted = false

    var adapter: AnswerAdapter? = null
        set(value) {
            field = value
            signUpQuestionSpinner.adapter = value
        }

    private var selectedQuestion: Question? = null
    private var itemSelectedListener: ((Question, Question?) -> Unit)? = null

    /** The id of the picked question; setting it picks the question with that id. */
    var question: String?
        get() = selectedQuestion?.questionId
        set(value) {
            val adapter = adapter ?: return
            for (position in 0 until adapter.count) {
                if ((adapter.getItem(position) as? Question)?.questionId == value) {
                    signUpQuestionSpinner.setSelection(position)
                    return
                }
            }
        }

    var answer: String
        get() = signUpQuestionInput.text.toString()
        set(value) {
            signUpQuestionInput.setText(value)
        }

    init {
        orientation = VERTICAL
        signUpQuestionInput.setHint(R.string.sign_up_questions_answer_hint)
        addView(signUpQuestionSpinner, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(signUpQuestionInput, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        signUpQuestionSpinner.addSelectionListener { position ->
            val picked = adapter?.getItem(position) as? Question
            if (picked != null) {
                val previous = selectedQuestion
                selectedQuestion = picked
                itemSelectedListener?.invoke(picked, previous)
            }
        }
    }

    fun setItemSelectedListener(listener: (Question, Question?) -> Unit) {
        itemSelectedListener = listener
    }

    /** Back to the unsubmitted state. */
    fun reset() {
        submitted = false
        signUpQuestionInput.error = null
    }
}
