package scroll

import analytics.events.AnalyticsEvents
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import app.ui.requireBaseActivityFragment

/**
 * Logs that the user scrolled an account page, the first time the page scrolls.
 */
class FragmentScrollListener(val fragment: Fragment) : NestedScrollView.OnScrollChangeListener {
    private var logged = false

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (!logged && scrollY != oldScrollY) {
            logged = true
            fragment.requireBaseActivityFragment().analytics.logEvent(AnalyticsEvents.ACCOUNT_VIEW_SCROLLED)
        }
    }
}
