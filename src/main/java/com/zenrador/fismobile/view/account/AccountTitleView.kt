/*
 * Header view that inflates a checkbox and a title into itself, gives the checkbox a
 * CheckedChangeListener built on this view, caps the title at lineLimit lines and registers a
 * TitleExpandListener on the title's pre-draw pass. The starting title text comes from the view's
 * XML attributes.
 */
package com.zenrador.fismobile.view.account

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.FrameLayout

import app.account.rows.TitleExpandListener
import app.clicks.CheckedChangeListener
import databinding.WidgetAccountHeaderBinding as AccountHeaderBinding
import app.support.AttrSets

class AccountTitleView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0, 0) {

    @JvmField val binding: AccountHeaderBinding

    @JvmField val checkListener: CompoundButton.OnCheckedChangeListener = CheckedChangeListener(this)

    @JvmField val lineLimit: Int = 2

    /** The lines the title shows while collapsed. */
    val collapsedMaxLines: Int
        get() = lineLimit

    init {
        binding = AccountHeaderBinding.inflate(LayoutInflater.from(context), this, true)
        binding.checkbox.setOnCheckedChangeListener(checkListener)
        binding.title.setMaxLines(lineLimit)
        binding.title.getViewTreeObserver().addOnPreDrawListener(TitleExpandListener(this))
        // The TypedArray must be recycled after reading. An unset attribute yields null, which
        // leaves the title empty.
        context.obtainStyledAttributes(attrs, AttrSets.accountTitleView).run {
            binding.title.setText(getString(INITIAL_STATE))
            recycle()
        }
    }

    /**
     * Only this setter stores the field, so text reads null after the XML value is shown, until it
     * is assigned.
     */
    var text: String? = null
        set(value) {
            field = value
            binding.title.setText(value)
        }

    companion object {
        private val INITIAL_STATE: Int = 0
    }
}
