package app.signup

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import signup.SignUpViewModel

// The blocks of the sign-up's last steps, as the click listeners build them; the completion they
// pass is not used.

/** Creates the new user with the credentials entered. */
fun signUpCredentialsJob(viewModel: SignUpViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { viewModel.createUser() }

/** Saves the security answers of an existing user, whose login then goes on. */
fun signUpLoginJob(viewModel: SignUpViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { viewModel.saveAnswers() }

/** Saves the security answers of the new user, which completes the sign-up. */
fun signUpErrorJob(viewModel: SignUpViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { viewModel.saveAnswers() }
