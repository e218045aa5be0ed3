/*
 * Keeps a list of cell spans applied to an edit text and mirrors the text back into its owning
 * PhoneNumberEditText. Only afterTextChanged does any work.
 */
package com.zenrador.fismobile.view

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import app.receipt.CenteredSpan

class SpanWatcher(
    private val spans: List<CenteredSpan>,
    private val owner: PhoneNumberEditText
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // A null editable is replaced by an empty builder, so end becomes 0 and value ends up as
        // an empty string.
        val editable = s ?: SpannableStringBuilder()

        // Spans cover only as many characters as there are both spans and characters. For example,
        // with ten spans and twelve characters, characters 10 and 11 get no span.
        val end = minOf(spans.size, editable.length)

        if (end > 0) {
            (0..<end).forEach { index ->
                editable.setSpan(
                    spans[index],
                    index,
                    index + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        }
        // Runs on every change, including when there is no text.
        owner.value = editable.toString()
    }
}
