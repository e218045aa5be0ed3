package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import databinding.ViewAutoSizeFontSpinnerBinding
import viewhelpers.SpinnerItemAdapter
import viewhelpers.SpinnerItemSelectedListener
import app.ui.listeners.DispatchingClickListener
import androidx.databinding.DataBindingUtil
import com.bpc.fismobile.R

/**
 * Frame holding a text view and an AlwaysSelectableSpinner inflated from the bound layout.
 */
class AutoSizeFontSpinnerView : FrameLayout {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    val binding: ViewAutoSizeFontSpinnerBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_auto_size_font_spinner,
        this,
        true
    )

    private val itemSelectedListeners = mutableListOf<(String) -> Unit>()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        setOnClickListener(
            DispatchingClickListener(this)
        )
        binding.spinner.addSelectionListener(
            SpinnerItemSelectedListener(this)
        )
    }

    fun setItems(items: List<String>) {
        // The adapter is created once. Later calls only replace its items.
        if (binding.spinner.adapter == null) {
            binding.spinner.adapter = SpinnerItemAdapter(context)
        }

        (binding.spinner.adapter as SpinnerItemAdapter).let { adapter ->
            adapter.items = items
            adapter.notifyDataSetChanged()
        }
        // Shows the first item, or null for an empty list. It also resets to position 0, which
        // notifies listeners even if 0 was already selected.
        binding.text.text = items.firstOrNull()
        binding.spinner.setSelection(DEFAULT_FLAG)
    }

    fun getSelectedItem(): String? {
        // Null when nothing is selected or the item is not a String.
        return binding.spinner.selectedItem as? String
    }
}
