package app.account

import androidx.fragment.app.Fragment

/**
 * Shared base type for the account preference screens. It adds nothing to Fragment.
 */
abstract class AccountPreferenceFragmentBase : Fragment() {
    companion object {
        /** No radio button checked. */
        const val NONE = -1
    }
}
