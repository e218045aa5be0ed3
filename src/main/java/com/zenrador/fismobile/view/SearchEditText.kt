package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.ui.messages.ClickActionListener
import com.bpc.fismobile.R
import databinding.ViewSearchEditTextBinding
import login.EditorActionHandler

/**
 * A search field with its search button; the button and the keyboard's search action both hand
 * the typed text to the search listener.
 */
class SearchEditText(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val binding: ViewSearchEditTextBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_search_edit_text, this, true)

    init {
        binding.searchEditTextField.setOnEditorActionListener(EditorActionHandler(this))
    }

    fun setOnSearchListener(listener: (String) -> Unit) {
        binding.searchButton.setOnClickListener(ClickActionListener(listener, this))
    }

    companion object {
        const val CLINIT = 0
    }
}
