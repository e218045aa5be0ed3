package com.zenrador.fismobile.fragment.twoFa

import com.zenrador.fismobile.activity.ActivityMain
import app.ui.popBackStack
import app.ui.requireBaseActivityFragment
import app.navigation.NavigationActions
import app.navigation.NavigationActions.BackButtonAction

/**
 * Message indicating that the user cannot proceed
 */
class UnableToProceedFragment : NavigationActions() {

    /**
     * Hands the back action to the main activity, unless the arguments ask
     * for this fragment to be closed.
     */
    override fun onBackPressed() {
        val baseFragment = requireBaseActivityFragment()
        // Outside ActivityMain, back always just pops this screen.
        if (baseFragment is ActivityMain) {
            // A missing argument, or one that is not a BackButtonAction, falls through to
            // navigateBack.
            when (arguments?.getSerializable("BACK_BUTTON_ACTION") as? BackButtonAction) {
                BackButtonAction.CLOSE_FRAGMENT -> popBackStack()
                else -> baseFragment.logout()
            }
        } else {
            popBackStack()
        }
    }
}
