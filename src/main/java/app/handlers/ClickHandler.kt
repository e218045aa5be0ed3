package app.handlers

import android.view.View
import app.ui.navigateIfNotCurrent
import app.ui.requireOnboardingActivity
import app.ui3.BaseOnboardingFragment
import com.bpc.fismobile.R
import com.zenrador.fismobile.fragment.messages.MessageSettingsFragment

/**
 * The buttons of the message settings screen: 0 continue and 1 skip end the onboarding step,
 * 2 opens the mobile number for editing and 3 adds one.
 */
class ClickHandler(val fragment: MessageSettingsFragment, val id: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (id) {
            0, 1 -> {
                // The onboarding view model of the base class, not the screen's own.
                val onboarding: BaseOnboardingFragment = fragment
                onboarding.onboardingNavigator().completeStep(fragment.requireOnboardingActivity())
            }
            2 -> fragment.navigateIfNotCurrent(R.id.message_settings_edit_mobile_number_fragment)
            else -> fragment.navigateIfNotCurrent(R.id.message_settings_add_mobile_number_fragment)
        }
    }
}
