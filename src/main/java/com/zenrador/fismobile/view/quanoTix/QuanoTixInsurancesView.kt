/*
 * Shows one line of text about the member's insurance for the provider in item, above two buttons
 * built once in init. Assigning item recomputes the text at that moment only; the setter is the
 * one place that writes it, so a change inside the item's fields shows only when item is assigned
 * again. Each button gets an InsuranceClickListener bound to this view, and the two differ only in
 * the index 0 or 1.
 */
package com.zenrador.fismobile.view.quanoTix

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.quanotix.detail.QuanoTixItem
import app.quanotix.views.InsuranceClickListener
import com.bpc.fismobile.R

/**
 * Whether the provider takes the member's insurance, with buttons to add an insurance and to see
 * every insurance the provider takes.
 */
class QuanoTixInsurancesView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    var onAddInsuranceClicked: (() -> Unit)? = null
    var onSeeInsurancesClicked: (() -> Unit)? = null

    private val statusView = TextView(context)

    var item: QuanoTixItem? = null
        set(value) {
            field = value
            // The text is picked in order. A missing insurance, including a null item, gives the
            // add-insurance prompt. Otherwise the accepted text needs isInsuranceAccepted to be
            // exactly true. A null or false flag falls through to the not-accepted text.
            val insurance = value?.insurance?.get()
            statusView.text = when {
                insurance == null -> context.getString(R.string.find_care_add_insurance)
                value?.isInsuranceAccepted?.get() == true -> context.getString(R.string.find_care_insurance_accepted, insurance.DisplayName)
                else -> context.getString(R.string.find_care_insurance_not_accepted, insurance.DisplayName)
            }
        }

    init {
        orientation = VERTICAL
        addView(statusView)
        addView(Button(context).apply {
            setText(R.string.find_care_add_insurance)
            // The index passed with this view is what tells this button from the see-insurances
            // button below, which passes 1.
            setOnClickListener(InsuranceClickListener(this@QuanoTixInsurancesView, 0))
        })
        addView(Button(context).apply {
            setText(R.string.find_care_see_insurances)
            setOnClickListener(InsuranceClickListener(this@QuanoTixInsurancesView, 1))
        })
    }
}
