/*
 * Shows a captioned row of radio buttons, one button for each entry of a map passed to setValue.
 * Styled attributes are read once in init, and onFinishInflate then renders the caption and help
 * text from them. setLabel and setRequired change the state and redraw the caption through
 * updateLabel. Each button keeps its map value as its tag, so selection listeners can get that
 * value back from whichever button is checked.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import databinding.ViewLabeledRadioButtonGroupBinding
import app.support.AttrSets
import app.ui.markRequiredField
import app.ui.setTextAppearanceCompat
import com.bpc.fismobile.R

class LabeledRadioButtonView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Inflated and attached to this view while the instance is being built, so init, updateLabel
     * and setValue can all use its views.
     */
    val binding: ViewLabeledRadioButtonGroupBinding = DataBindingUtil.inflate(
        /* inflater = */ LayoutInflater.from(context),
        /* layoutId = */ R.layout.view_labeled_radio_button_group,
        /* parent = */ this,
        /* attachToParent = */ true
    )

    private var label: String = ""

    private var checkedChangeListener: RadioGroup.OnCheckedChangeListener? = null

    private var required = false
    private val hintStyle: Int
    private val textColor: Int

    private val hideLabel: Boolean

    private var values: Map<String, *> = mapOf<String, Any?>()

    private var helpText: CharSequence?

    init {
        // The attribute indices map as follows: 0 is the label, 1 the hint style, 2 the caption
        // colour, 3 hide-label, 4 required and 5 the help text.
        val attributes = context.obtainStyledAttributes(attrs, AttrSets.labeledRadioButtonView)
        label = attributes.getString(0).orEmpty()
        hideLabel = attributes.getBoolean(3, false)
        // A value of -1 means no style is set, and updateLabel skips the appearance call in that
        // case.
        hintStyle = attributes.getResourceId(1, -1)
        required = attributes.getBoolean(4, false)
        // Falls back to black when the attribute is absent.
        textColor = attributes.getColor(2, ContextCompat.getColor(context, R.color.black))
        helpText = attributes.getText(5)
        attributes.recycle()
    }

    /**
     * Returns the last map passed to setValue, or an empty map if setValue has not been called.
     */
    val value: Map<String, *>
        get() = values

    fun getOnCheckedChangeListener(): RadioGroup.OnCheckedChangeListener? = checkedChangeListener

    /**
     * Rebuilds the group from scratch, so any earlier buttons and their checked state are
     * discarded. Map keys become the button captions and map values become the tags.
     */
    fun <T> setValue(valueMap: Map<String, T>) {
        values = valueMap
        binding.radioGroup.removeAllViews()

        // Backgrounds depend on position. With three entries the result is left, middle, right.
        // With two it is left, right. A single entry hits the 0 branch first and gets the middle
        // background.
        for ((index, item) in valueMap.entries.withIndex()) {
            val radioButton = createRadioButton(
                text = item.key,
                tag = item.value,
                background = when (index) {
                    0 -> {
                        ContextCompat.getDrawable(
                            context,
                            if (values.size == 1) R.drawable.radio_button_middle_selector else R.drawable.radio_button_left_selector
                        )
                    }

                    values.size - 1 -> {
                        ContextCompat.getDrawable(context, R.drawable.radio_button_right_selector)
                    }

                    else -> {
                        ContextCompat.getDrawable(context, R.drawable.radio_button_middle_selector)
                    }
                }
            )

            binding.radioGroup.addView(radioButton)
        }
    }

    /**
     * Builds one button with an equal weight and zero base width, so sibling buttons share the
     * group's space evenly.
     */
    private fun createRadioButton(
        text: String,
        tag: Any?,
        background: Drawable?,
    ): RadioButton {
        return RadioButton(context).apply {
            layoutParams = RadioGroup.LayoutParams(
                0,
                ViewGroup.LayoutParams.MATCH_PARENT,
                1f
            )
            this.background = background
            // Replaces the radio indicator with a transparent drawable, so only the selector
            // background and the text colours show the checked state.
            setButtonDrawable(R.color.transparent)
            gravity = Gravity.CENTER
            setTag(tag)
            val margin = resources.getDimensionPixelSize(R.dimen.double_margin)
            setPadding(0, margin, 0, margin)
            this.text = text
            setTextAppearanceCompat(context, R.style.TextDefault_Bold)
            setTextColor(ContextCompat.getColorStateList(context, R.color.radio_text_selector))
        }
    }

    /**
     * When required is set, the label is formatted through the required template before it is
     * marked. If hideLabel is set, the caption is hidden and no text or style is applied.
     */
    private fun updateLabel() {
        val effectiveLabel =
            if (required) context.getString(R.string.labeled_required_template, label) else label

        if (hideLabel) {
            binding.labeledTextHint.isVisible = false
            return
        }

        if (required) {
            binding.labeledTextHint.setText(
                context.markRequiredField(effectiveLabel),
                TextView.BufferType.SPANNABLE
            )
        } else {
            binding.labeledTextHint.text = effectiveLabel
        }
        binding.labeledTextHint.setTextColor(textColor)
        // The appearance is applied after the colour, so a style that sets a text colour wins over
        // textColor.
        if (hintStyle != -1) {
            binding.labeledTextHint.setTextAppearanceCompat(context, hintStyle)
        }
    }

    /**
     * Runs after XML inflation, when the attributes read in init are ready to render. A missing
     * help text removes its view from layout.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        updateLabel()

        if (helpText == null) {
            binding.helpText.isGone = true
        } else {
            binding.helpText.text = helpText
        }
    }

    fun setLabel(label: String) {
        this.label = label

        updateLabel()
    }

    fun setOnCheckedChangeListener(listener: RadioGroup.OnCheckedChangeListener?) {
        checkedChangeListener = listener
        binding.radioGroup.setOnCheckedChangeListener(listener)
    }

    fun setOnSelectedListener(l: RadioGroup.OnCheckedChangeListener) {
        checkedChangeListener = l
        binding.radioGroup.setOnCheckedChangeListener(l)
    }

    /**
     * Calls [listener] with the value (the map value given to setValue) of each button checked.
     */
    fun <T> setOnSelectedListener(listener: (T) -> Unit) {
        // If no button matches checkedId, for example after the group is cleared, findViewById
        // returns null and the listener is not called. The tag is cast unchecked to T, so T must
        // match the value type given to setValue.
        setOnSelectedListener(RadioGroup.OnCheckedChangeListener { group, checkedId ->
            @Suppress("UNCHECKED_CAST")
            group.findViewById<RadioButton>(checkedId)?.let { listener(it.tag as T) }
        })
        binding.radioGroup.setOnCheckedChangeListener(checkedChangeListener)
    }

    /**
     * Redraws the caption immediately so the required marking follows the new flag.
     */
    fun setRequired(required: Boolean) {
        this.required = required
        updateLabel()
    }
}
