package observers

import com.zenrador.fismobile.activity.ActivityMain

/**
 * Hides the main activity's bottom bar while the soft keyboard is open.
 */
class WindowInsetsObserver(private val activity: ActivityMain) {
    fun onKeyboardVisibilityChanged(isOpen: Boolean) {
        activity.setBottomBarVisible(!isOpen)
    }
}
