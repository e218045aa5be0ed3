/*
 * Vertical, white-backed row that inflates its data-binding layout into itself and exposes setters
 * for the bound advance item and the title.
 */
package com.zenrador.fismobile.view.account

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import databinding.ViewHsaAdvanceItemBinding as HsaAdvanceItemBinding

import com.bpc.fismobile.R
import com.zenrador.fismobile.model.account.HsaAdvanceItem

class HsaAdvanceItemView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0, 0) {

    private val binding: HsaAdvanceItemBinding

    init {
        binding = HsaAdvanceItemBinding.inflate(LayoutInflater.from(context), this, true)
        setOrientation(VERTICAL)
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
    }

    fun setHsaAdvanceItem(item: HsaAdvanceItem) {
        binding.setItem(item)
        // Applies the new binding values at once instead of on the next frame, so the row is
        // current before it is measured or drawn.
        binding.executePendingBindings()
    }

    fun setTitle(value: String) {
        binding.setTitle(value)
        binding.executePendingBindings()
    }
}
