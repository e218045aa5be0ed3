/*
 * Title layout for OnboardingTitleView that also shows an optional subtitle area under the title.
 * Init reads a custom layout id and a subtitle string, and updateSubtitle then fills the
 * data-bound container. The setters change the subtitle state and call updateSubtitle again. The
 * title, icon and help container getters return null until inflateBinding has run.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import databinding.ViewTitledLinearLayoutBinding as TitledLinearLayoutBinding
import app.receipt.OnboardingTitleView
import app.support.AttrSets
import app.ui.hide
import app.ui.setTextAppearanceCompat
import com.bpc.fismobile.R

class TitledLinearLayout(context: Context, attrs: AttributeSet?): OnboardingTitleView(context, attrs, 0, 0) {
    private var binding: TitledLinearLayoutBinding? = null

    private var customViewResId: Int = 0

    private var subtitle: String? = null

    private var subtitleResId: Int = -1

    init {
        // Attribute index 4 is the custom layout (-1 when absent) and index 3 is the subtitle
        // text.
        context.obtainStyledAttributes(attrs, AttrSets.titledLinearLayout).apply {
            customViewResId = getResourceId(4, -1)
            subtitle = getString(3)
            recycle()
        }
        updateSubtitle()
    }

    override fun inflateBinding() {
        binding = DataBindingUtil.inflate(
            /* inflater = */ LayoutInflater.from(context),
            /* layoutId = */ R.layout.view_titled_linear_layout,
            /* parent = */ this,
            /* attachToParent = */ true
        )
    }

    /**
     * The first matching branch wins: the custom layout, then non-blank subtitle text, then the
     * subtitle resource. The chosen view is handed to setLayoutContent. With none of these set,
     * the container is hidden and nothing is passed on.
     */
    private fun updateSubtitle() {
        when {
            customViewResId != -1 -> {
                // Without a binding there is no container to inflate into, so the method returns
                // and changes nothing.
                val container = binding?.container ?: return
                // Passing container as root gives the custom view layout params from container
                // without attaching it; setLayoutContent receives it afterwards.
                LayoutInflater.from(context).inflate(
                    /* resource = */ customViewResId,
                    /* root = */ container,
                    /* attachToRoot = */ false
                )
            }

            // Blank or null text falls through to the resource branch or to hiding the container.
            subtitle?.isNotBlank() == true -> {
                TextView(context).apply {
                    layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    text = subtitle
                    setTextAppearanceCompat(context, R.style.TextDefault)
                }
            }

            subtitleResId != -1 -> {
                TextView(context).apply {
                    layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    setText(subtitleResId)
                    // A subtitle from a resource uses the smaller text style, while literal text
                    // uses TextDefault.
                    setTextAppearanceCompat(context, R.style.TextSmaller)
                }
            }

            else -> {
                binding?.container?.hide()
                return
            }
        }
            .let { view ->
                setLayoutContent(binding?.container, view)
            }
    }

    override val titledLayoutTitle: TextView?
        get() = binding?.title

    override val titledLayoutIcon: ImageView?
        get() = binding?.icon

    override val titledLayoutHelpContainer: ViewGroup?
        get() = binding?.helpContainer

    /**
     * The text is cleared so the resource branch can be reached, though a custom layout from XML
     * still takes precedence.
     */
    fun setSubTitle(@StringRes subtitleRes: Int) {
        subtitle = null
        subtitleResId = subtitleRes
        updateSubtitle()
    }

    /**
     * Leaves subtitleResId unchanged, so null text can fall back to a previously set resource.
     */
    fun setSubtitle(subtitleText: String?) {
        subtitle = subtitleText
        updateSubtitle()
    }
}
