/*
 * Vertical, white-backed row for an outstanding advance. The layout is inflated through data
 * binding, and the two setters push the item or the title into it.
 */
package com.zenrador.fismobile.view.account

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import databinding.ViewHsaAdvanceOutstandingItemBinding as HsaAdvanceOutstandingItemBinding

import com.bpc.fismobile.R
import com.zenrador.fismobile.model.account.HsaAdvanceOutstandingItem

class HsaAdvanceOutstandingItemView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0, 0) {

    private val binding: HsaAdvanceOutstandingItemBinding

    init {
        binding = HsaAdvanceOutstandingItemBinding.inflate(LayoutInflater.from(context), this, true)
        setOrientation(VERTICAL)
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
    }

    fun setOutstandingItem(item: HsaAdvanceOutstandingItem) {
        binding.setItem(item)
        // executePendingBindings runs the binding immediately, so the outstanding item shows
        // without waiting for the next frame; the title setter does the same.
        binding.executePendingBindings()
    }

    fun setTitle(value: String) {
        binding.setTitle(value)
        binding.executePendingBindings()
    }
}
