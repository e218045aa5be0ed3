package app.receipt

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.listeners.DispatchingClickListener
import com.bpc.fismobile.R

/**
 * A screen title with an optional help text: clicking the icon shows or hides the help and tells
 * onHelpExpanded or onHelpCollapsed. The subclass inflates the title, icon and help container.
 * In the default mode a title without help text does not react to the click.
 */
abstract class OnboardingTitleView(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
    LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    abstract val titledLayoutTitle: TextView?

    abstract val titledLayoutIcon: ImageView?

    abstract val titledLayoutHelpContainer: ViewGroup?

    open val notificationCountView: TextView?
        get() = null

    val defaultMode = MODE_DEFAULT

    var mode: Int = MODE_DEFAULT

    var helpText: String? = null
        set(value) {
            field = value
            titledLayoutHelpContainer?.run {
                removeAllViews()
                addView(TextView(context).apply { text = value })
            }
            // Without help to show, the default mode's icon does nothing: it is not shown.
            titledLayoutIcon?.visibility = if (mode == MODE_DEFAULT && value.isNullOrBlank()) View.GONE else View.VISIBLE
        }

    /** The help text under another name its callers use. */
    var help: String?
        get() = helpText
        set(value) {
            helpText = value
        }

    var title: CharSequence?
        get() = titledLayoutTitle?.text
        @JvmName("setTitleText")
        set(value) {
            titledLayoutTitle?.text = value
        }

    fun setTitle(title: CharSequence?) {
        this.title = title
    }

    private var helpExpanded: (() -> Unit)? = null
    private var helpCollapsed: (() -> Unit)? = null

    val onHelpExpanded: (() -> Unit)?
        get() = helpExpanded

    val onHelpCollapsed: (() -> Unit)?
        get() = helpCollapsed

    fun setOnHelpExpanded(listener: (() -> Unit)?) {
        helpExpanded = listener
    }

    fun setOnHelpCollapsed(listener: (() -> Unit)?) {
        helpCollapsed = listener
    }

    init {
        orientation = VERTICAL
        inflateBinding()
        context.obtainStyledAttributes(attrs, R.styleable.OnboardingTitleView).apply {
            getString(R.styleable.OnboardingTitleView_title)?.let { title = it }
            mode = getInt(R.styleable.OnboardingTitleView_helpMode, MODE_DEFAULT)
            helpText = getString(R.styleable.OnboardingTitleView_helpText)
            recycle()
        }
        // The help starts hidden; the icon shows it.
        titledLayoutHelpContainer?.visibility = View.GONE
        titledLayoutIcon?.setOnClickListener(DispatchingClickListener(this))
    }

    /** Inflates the subclass's layout into this view; runs first, in init. */
    protected abstract fun inflateBinding()

    /** Replaces what the container shows with the view. */
    protected fun setLayoutContent(container: ViewGroup?, view: View) {
        container?.removeAllViews()
        container?.addView(view)
        container?.visibility = View.VISIBLE
    }

    companion object {
        const val MODE_DEFAULT = 0
    }
}
