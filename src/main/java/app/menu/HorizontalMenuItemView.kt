/*
 * A LinearLayout that inflates a fixed item layout into itself, keeps the title text view and icon
 * image view found there, and lets callers fill them from resource ids. The largeIcon flag changes
 * the icon's layout params each time it is set and again when inflation from XML finishes.
 */
package app.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bpc.fismobile.R

class HorizontalMenuItemView
@JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleres: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleres) {

    // Each assignment reapplies the icon layout at once, so the flag can be changed after
    // construction.
    var largeIcon = false
        set(value) {
            field = value
            updateIconLayout()
        }

    val titleView: TextView
    val iconView: ImageView

    init {
        // Inflating with this view as root attaches the layout's children directly to it, so the
        // findViewById calls below must come after this line.
        LayoutInflater.from(context).inflate(R.layout.view_horizontal_menu_item, this)
        titleView = findViewById(R.id.cards_action_text)
        iconView = findViewById(R.id.cards_action_image)
    }

    // Large icons get a height from a dimension resource, and otherwise only a bottom margin is
    // set. The cast needs the icon's params to be LinearLayout.LayoutParams. Reassigning the
    // params makes the view lay out again.
    fun updateIconLayout() {
        val params = iconView.layoutParams as LinearLayout.LayoutParams
        if (largeIcon) {
            params.height = resources.getDimension(R.dimen.horizontal_menu_item_icon_height_large).toInt()
        } else {
            params.bottomMargin = resources.getDimension(R.dimen.horizontal_menu_item_icon_margin).toInt()
        }
        iconView.layoutParams = params
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        updateIconLayout()
    }

    fun setIcon(iconRes: Int) {
        iconView.setImageResource(iconRes)
    }

    fun setTitle(titleRes: Int) {
        titleView.text = resources.getString(titleRes)
    }

    // the listener is only attached while the view is clickable
    override fun setOnClickListener(listener: OnClickListener?) {
        // The base call would also make the view clickable. Skipping it therefore leaves a
        // non-clickable view non-clickable and drops the listener, and a null passed then keeps
        // any earlier listener.
        if (isClickable) super.setOnClickListener(listener)
    }
}
