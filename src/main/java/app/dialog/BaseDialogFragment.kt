/*
 * Base for the app's dialogs: each is made frameless and full-screen, with a blurred capture of
 * the host activity's content as the window background. onCreate picks the style, and onStart,
 * which runs each time the dialog starts, measures the screen, takes the capture and stretches the
 * window. Subclasses that override onStart call super first.
 */
package app.dialog

import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.requireBaseActivityFragment
import app.utils.captureBlurredBitmap
import com.bpc.fismobile.R

abstract class BaseDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which onCreate guarantees.
        this.setStyle(STYLE_NO_FRAME, R.style.FullScreenDialog)
    }

    override fun onStart() {
        super.onStart()

        // Full-screen dialog over a blurred snapshot of the activity content
        dialog?.window?.run {
            // Nothing is done when there is no window or activity.
            activity?.let {

                // API 30 and later reads the window bounds; older versions read the display size,
                // so 1080x2340 gives Rect(0, 0, 1080, 2340).
                val bounds: Rect = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                    @Suppress("DEPRECATION")
                    requireBaseActivityFragment().windowManager.currentWindowMetrics.bounds

                } else {

                    @Suppress("DEPRECATION")
                    val screenSize = Point()
                    requireBaseActivityFragment().windowManager.defaultDisplay.getSize(screenSize)

                    Rect(0, 0, screenSize.x, screenSize.y)
                }

                val resources = resources

                val rootView = it.findViewById<View>(android.R.id.content)

                val bitmap = captureBlurredBitmap(it, rootView, bounds)

                setBackgroundDrawable(BitmapDrawable(resources, bitmap))

                // Filling both directions makes the blurred background cover the whole screen.
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

}
