/*
 * Edit field for currency amounts that puts a currency symbol, and a minus sign when allowed, in
 * front of the digits. Every setText is parsed and sent through setValue, so the shown text is
 * always reformatted or cleared. onSelectionChanged keeps the cursor behind that prefix, and
 * CurrencyInputFilter rejects any edit that breaks its pattern.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.bpc.fismobile.R
import app.zenvilio.SearchFocusChangeListener
import observers.SelectionRunnable
import receipt.CurrencyTextWatcher
import app.ui.CurrencyFormatters
import app.ui.CurrencyFormatters.currencyFormatTwoDecimals
import app.ui.CurrencyFormatters.currencySymbol
import app.ui.CurrencyFormatters.decimalSeparator
import app.ui.CurrencyFormatters.minusSign
import app.ui.CurrencyFormatters.signedFormatter
import m7.AppUtils
import java.util.regex.Pattern

class CurrencyEditTextView : AppCompatEditText {

	companion object {
		const val DEFAULT_STYLE = 0
	}

	lateinit var lastText: String

	@JvmField
	var allowNegative = false

	/** The hint the field shows again when it loses focus; read back from the hint on each focus change. */
	@JvmField
	var currencySymbol: String? = null

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, DEFAULT_STYLE) {

		inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
		val style = context.obtainStyledAttributes(attrs, R.styleable.CurrencyEditTextView)
		if (style.getBoolean(R.styleable.CurrencyEditTextView_cetv_show_hint, true)) {
			hint = currencyFormatTwoDecimals.format(0.0)
		}
		// Read before reset() below, because reset picks the filters and the allowed characters
		// from this flag.
		allowNegative = style.getBoolean(R.styleable.CurrencyEditTextView_cetv_allow_negative, false)
		style.recycle()

		reset()
		onFocusChangeListener = SearchFocusChangeListener(this)
		addTextChangedListener(CurrencyTextWatcher(this))
	}

	fun reset() {
		// Calls super.setText because the overridden setText parses its input and would route back
		// through setValue.
		super.setText("", TextView.BufferType.EDITABLE)
		val allowedChars = StringBuilder("0123456789" + decimalSeparator + CurrencyFormatters.currencySymbol)
		if (allowNegative) {
			allowedChars.append(minusSign.toString())
		}
		val editable = text
		if (editable != null) {
			// Both filters run on every edit: the pattern filter limits input to 10 integer and 2
			// decimal digits, and the key listener drops characters outside allowedChars.
			editable.filters = arrayOf(
				CurrencyInputFilter(10, 2, allowNegative),
				DigitsKeyListener.getInstance(allowedChars.toString())
			)
		}
	}

	fun insertPrefix() {
		val editable = text
		if (editable != null && editable.isEmpty()) {
			editable.insert(0, CurrencyFormatters.currencySymbol)
			post(SelectionRunnable(this, editable))
		}
	}

	override fun onSelectionChanged(selStart: Int, selEnd: Int) {
		super.onSelectionChanged(selStart, selEnd)
		// Only a cursor at index 0 or 1 is moved; e.g. text "-$5" with selStart 0 gives
		// prefixLength 2 and a selection starting at 2, which does not enter this branch again.
		if (isFocused && selStart <= 1) {
			text?.let { text ->
				val prefixLength = when {
					text.contains(minusSign) -> 2
					else -> 1
				}
				if (text.length >= prefixLength) {
					// Place the cursor after the currency symbol
					setSelection(prefixLength, selEnd)
				}
			}
		}
	}

	fun setValue(value: Double?) {
		when {
			// Zero and null both leave the field empty; when focused, only the currency symbol is
			// put back so typing can continue after it.
			value == null || value == 0.0 -> {
				reset()
				if (hasFocus()) {
					insertPrefix()
				}
			}
			else -> text?.apply {
				replace(0, length, signedFormatter.format(value))
			}
		}
	}

	fun getValue(): Double {
		return text?.let { AppUtils.parseNumericAmount(it) } ?: 0.0
	}

	/**
	 * Any text assignment, including one from layout XML, is parsed to a number; null text becomes
	 * 0.0, which clears the field.
	 */
	override fun setText(text: CharSequence?, type: BufferType?) {
		val newVal = text?.let { AppUtils.parseNumericAmount(it) } ?: 0.0
		setValue(newVal)
	}

	class CurrencyInputFilter(maxInt: Int, maxDecimal: Int, allowNeg: Boolean) : InputFilter {
		@JvmField
		val pattern: Pattern = Pattern.compile(if (allowNeg) {
			"^$minusSign?\\$$minusSign?\\d{0,$maxInt}((\\.\\d{0,$maxDecimal})?)|(\\.)?$"
		} else {
			"^\\$\\d{0,$maxInt}((\\.\\d{0,$maxDecimal})?)|(\\.)?$"
		})

		override fun filter(
			source: CharSequence?,
			start: Int,
			end: Int,
			dest: Spanned?,
			dstart: Int,
			dend: Int
		): CharSequence? {
			val destStr = dest.toString()
			val sourceStr = source.toString()

			val newVal = StringBuilder(destStr)
				.replaceRange(dstart, dend, sourceStr.substring(start, end))
			val matcher = pattern.matcher(newVal)

			return when {
				// An edit is accepted (null) only when the resulting text is non-empty and
				// matches; e.g. "$12.3" plus "4" gives "$12.34" and passes, while a further "5"
				// gives "$12.345" and fails.
				newVal.isNotEmpty() && matcher.matches() -> {
					// it fits the pattern this time - no filtering needed
					null
				}
				else -> {
					// Returning the replaced span of dest leaves the text unchanged, so deleting
					// the last character is refused too.
					destStr.substring(dstart, dend) // revert change
				}
			}
		}
	}

}
