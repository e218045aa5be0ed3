/*
 * Shows one prescription drug as a table whose title comes from a required XML attribute and whose
 * name, price and yearly cost start from optional ones. The four strings hold the state: setDrug
 * fills them from a model, and updateViews copies them into the inflated TextViews, which
 * onFinishInflate also does once after XML inflation.
 */
package com.zenrador.fismobile.view.prescriptionsavings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.bpc.fismobile.R
import com.zenrador.fismobile.model.opportunity.PrescriptionDrug
import androidx.core.content.res.getStringOrThrow
import app.support.AttrSets
import app.ui.formatCurrency

class DrugTableView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0, 0) {
    val title: String
    var drugName: String
    var price: String
    var costPerYear: String

    private val costPerYearView: TextView
    private val titleView: TextView
    private val priceView: TextView
    private val nameView: TextView

    init {
        val a = context.obtainStyledAttributes(attrs, AttrSets.drugTable)

        // getStringOrThrow makes this attribute mandatory, so inflating without it throws instead
        // of falling back to a default.
        title = a.getStringOrThrow(3)
        drugName = a.getString(1) ?: ""
        price = a.getString(2) ?: ""
        costPerYear = a.getString(0) ?: ""

        a.recycle()

        LayoutInflater.from(context).inflate(R.layout.view_prescription_savings_drug_table, this)
        titleView = findViewById(R.id.drug_table_title)
        nameView = findViewById(R.id.drug_name)
        priceView = findViewById(R.id.drug_price)
        costPerYearView = findViewById(R.id.drug_cost_per_year)
    }

    fun setDrug(drug: PrescriptionDrug?) {
        // The fields are cleared first so that a null drug blanks the row instead of keeping the
        // previous drug's values.
        drugName = ""
        price = ""
        costPerYear = ""

        if (drug != null) {
            drugName = drug.name
            price = formatCurrency(drug.price).toString()
            costPerYear = formatCurrency(drug.costPerYear).toString()
        }

        updateViews()
    }

    /**
     * Code that assigns drugName, price or costPerYear directly must call this afterwards, because
     * those properties are plain fields and never touch the views.
     */
    fun updateViews() {
        titleView.text = title
        nameView.text = drugName
        priceView.text = price
        costPerYearView.text = costPerYear
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        updateViews()
    }
}
