/*
 * A six-character code entry built from a nearly invisible EditText that holds the text and a row
 * of six TextViews that each show one character. Every text change rewrites the row and passes the
 * full text to changeLister. Touches on the digits and clicks on the view go to listeners that are
 * given this view.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import viewhelpers.AlphanumericInputFilter
import viewhelpers.DigitTouchListener
import app.ui.listeners.DispatchingClickListener
import com.bpc.fismobile.R
import java.util.regex.Pattern

class ConfirmationCodeEditView : LinearLayout {

    companion object {
        /**
         * Matches one or more ASCII letters or digits.
         */
        val ALPHANUMERIC_PATTERN: Pattern = Pattern.compile("[a-zA-Z0-9]+")
    }

    // Hidden input that holds the code; the digit views only mirror its text
    val input: EditText = EditText(context).also {
        // One pixel tall with transparent text and no cursor, so the field takes input while only
        // the digit row is visible.
        it.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            1
        )
        it.setBackgroundResource(R.color.transparent)
        it.setTextColor(ContextCompat.getColor(context, R.color.transparent))
        it.isCursorVisible = false
        it.setHint(R.string.two_fa_code_hint)
        it.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        // The filters admit input through AlphanumericInputFilter and cap it at six characters,
        // one for each digit view.
        it.filters = arrayOf(
            AlphanumericInputFilter,
            InputFilter.LengthFilter(6)
        )

        it.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                (editable ?: SpannableStringBuilder()).also { text ->
                    digitViews.forEach { it.text = "" }
                    // All digits are cleared first so that deleted characters vanish; then the
                    // i-th character goes to the i-th view, and getOrNull ignores any past six.
                    // digitViews is declared after input, and this works only because the watcher
                    // runs on later text changes, not while input is being built.
                    var i = 0;
                    text.forEach {
                        digitViews.getOrNull(i++)?.text = it.toString()
                    }
                    changeLister?.invoke(text.toString())
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
    }
    private val digitViews = mutableListOf<TextView>()

    var value: String
        get() = input.text.toString()
        set(value) {
            // Setting the value goes through the watcher, so the digit row and changeLister are
            // updated too.
            input.setText(value)
        }

    var changeLister: ((value: String) -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        LinearLayout(context).let { digitBox ->
            digitBox.orientation = HORIZONTAL
            digitBox.gravity = Gravity.CENTER
            // Six digit views are inflated without attaching, then added to the centered
            // horizontal row in order.
            for (i in 0..5) {
                val count = LayoutInflater.from(context)
                    .inflate(R.layout.view_confirmation_code_edit_view, digitBox, false) as TextView
                digitViews.add(count)
                digitBox.addView(count)
                count.setOnTouchListener(DigitTouchListener(this))
            }
            addView(digitBox)
        }

        addView(input)
        setOnClickListener(
            DispatchingClickListener(this)
        )
    }
}
