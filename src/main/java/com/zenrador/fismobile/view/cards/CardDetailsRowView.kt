/*
 * A labelled row that takes its label and first value from XML attributes, inflates its layout,
 * and shows both texts once inflation finishes. Later assignments to value update the shown text
 * right away.
 */
package com.zenrador.fismobile.view.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.bpc.fismobile.R

import app.support.AttrSets

class CardDetailsRowView(context:Context, attrs:AttributeSet?):LinearLayout(context, attrs) {
    private val label:String
    // set directly while constructing, so the value view is only filled in onFinishInflate
    private var currentValue:String
    var value:String
        get() = currentValue
        set(newValue) {
            currentValue = newValue
            valueView.text = newValue
        }
    private val valueView:TextView
    private val labelView:TextView

    init {
        // Attribute index 0 is the label and index 1 is the initial value; a missing attribute
        // becomes an empty string.
        val values = context.obtainStyledAttributes(attrs, AttrSets.cardDetailsRow)
        label = values.getString(0) ?: ""
        currentValue = values.getString(1) ?: ""
        // The styled attributes are recycled once both strings are read, so the array is not used
        // after this point.
        values.recycle()
        LayoutInflater.from(context).inflate(R.layout.view_card_details_row, this)
        valueView = findViewById(R.id.card_item_details_row_value)
        labelView = findViewById(R.id.card_item_details_row_label)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        labelView.text = label;
        valueView.text = value;
    }
}
