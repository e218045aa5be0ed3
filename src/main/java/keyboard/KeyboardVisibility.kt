package keyboard

import android.app.Activity
import android.app.Application
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import observers.WindowInsetsObserver
import kotlin.math.roundToInt

/**
 * Tells the observer when the soft keyboard opens or closes: the keyboard counts as open when the
 * visible part of the window is shorter than the root view by more than 15%.
 */
class GlobalLayoutListener(
    val contentView: View,
    private val observer: WindowInsetsObserver
) : ViewTreeObserver.OnGlobalLayoutListener {

    private var wasOpen = false

    override fun onGlobalLayout() {
        val visible = Rect()
        contentView.getWindowVisibleDisplayFrame(visible)
        val rootHeight = contentView.rootView.height
        val isOpen = rootHeight - visible.height() > (rootHeight * 0.15).roundToInt()
        if (isOpen != wasOpen) {
            wasOpen = isOpen
            observer.onKeyboardVisibilityChanged(isOpen)
        }
    }
}

/**
 * Stops the keyboard tracking of an activity.
 */
class ActivityLifecycleListener(
    private val activity: Activity,
    private val globalLayout: GlobalLayoutListener
) {
    fun onActivityDestroyed() {
        globalLayout.contentView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayout)
    }
}

/**
 * Ends the keyboard tracking when the tracked activity is destroyed, and then unregisters itself.
 */
class ActivityCallbacks(
    private val activity: Activity,
    private val listener: ActivityLifecycleListener
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityDestroyed(destroyed: Activity) {
        if (destroyed === activity) {
            listener.onActivityDestroyed()
            activity.application.unregisterActivityLifecycleCallbacks(this)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
