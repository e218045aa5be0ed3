/*
 * Wraps an inflated skip button in a centred linear layout. Click listeners and visibility are
 * forwarded to the inner button rather than to the container.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import databinding.SkipButtonBinding
import com.bpc.fismobile.R

class OnboardingSkipButtonView(context: Context, attrs: AttributeSet?):
    LinearLayout(context, attrs) {

    private val binding: SkipButtonBinding = DataBindingUtil.inflate(
        /* inflater = */ LayoutInflater.from(context),
        /* layoutId = */ R.layout.skip_button,
        /* parent = */ this,
        /* attachToParent = */ true
    )

    init {
        gravity = Gravity.CENTER
    }

    /**
     * The listener goes on the inner button only, so taps on the container outside the button do
     * nothing.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.skip.setOnClickListener(l)
    }

    /**
     * GONE removes the button from layout, but the container itself stays in place.
     */
    fun setVisible(isVisible: Boolean) {
        binding.skip.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
