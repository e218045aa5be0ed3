/*
 * A container that inflates the funding-calculator chart layout into itself and exposes its chart
 * view, so callers can fill the series.
 */
package com.zenrador.fismobile.view.chart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.bpc.fismobile.R

class FundingCalculatorManual : LinearLayout{

    val chartView:FundingCalculatorChartView

    constructor(context: Context, attrs: AttributeSet?):super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.chart_funding_calculator_balance_costs, this)
        chartView = findViewById(R.id.manual_chart_view)
        // Clears the will-not-draw flag so this layout's own onDraw runs.
        setWillNotDraw(false)
    }
}
