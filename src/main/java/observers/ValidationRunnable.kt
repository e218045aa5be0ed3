package observers

import com.zenrador.fismobile.fragment.signup.SignUpCredentialsFragment
import signup.CredentialsViewModel

/**
 * Turns the continue button of the credentials screen on once the e-mail address, the user name,
 * the password and its confirmation all pass their rules; posted after each edit.
 */
class ValidationRunnable(
    private val fragment: SignUpCredentialsFragment,
    private val credentials: CredentialsViewModel
) : Runnable {
    override fun run() {
        val valid = credentials.emailAddress.allPassing() &&
            credentials.userIdField.allPassing() &&
            credentials.isCredentialsValid() &&
            credentials.passwordConfirmation.allPassing()
        fragment.binding?.continueButton?.isEnabled = valid
    }
}
