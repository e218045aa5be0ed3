package app.jalletec

import androidx.databinding.BaseObservable

/**
 * The totals under the funding calculator chart; each change is announced with the field's
 * binding id.
 */
class FundingCalculatorSummary : BaseObservable() {
    var hasHsaAccounts: Boolean = false
    var hsaBalance: Double = 0.0
    var dependentEstimate: Double = 0.0

    /** The one-year HSA estimate less the one-year costs; negative when the costs are higher. */
    var remainingOneYearEstimate: Double = 0.0
}
