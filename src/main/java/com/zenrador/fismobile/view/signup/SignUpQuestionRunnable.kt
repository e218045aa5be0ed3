package com.zenrador.fismobile.view.signup

/**
 * Run once the keyboard has closed after an answer is submitted: the answer field gives up focus.
 */
class SignUpQuestionRunnable(val question: SignUpQuestion) : Runnable {
    override fun run() {
        question.signUpQuestionInput.clearFocus()
    }
}
