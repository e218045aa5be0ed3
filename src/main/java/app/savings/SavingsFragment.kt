/*
 * Fills four savings views and a drug list from a fixed three-item sample order; subclasses only
 * supply the views through the abstract getters. onViewCreated sums the order prices and scales
 * that total into annual, current and future figures. Each figure is shown as a SpannableString
 * whose amount and trailing text get different styles. Any getter may return null, and the
 * matching view is then skipped.
 */
package app.savings

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.quanotix.detail.EmptyPlaceholderViewModel
import app.ui.CurrencyFormatters
import app.ui.getThemeColor
import com.bpc.fismobile.R
import com.zenrador.fismobile.model.DrugOrder
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.BigDecimal

abstract class SavingsFragment : Fragment() {
    /**
     * Read once in onViewCreated so the lazy delegate creates or fetches the ViewModel; no value
     * from it is used.
     */
    private val pricingViewModel: EmptyPlaceholderViewModel by viewModel()

    // This method gets the drug list from the Binding
    abstract fun getDrugList(): RecyclerView?

    // This method gets the savings view from the Binding
    abstract fun getSavingsView(): TextView?

    // This method gets the current saving view from the Binding
    abstract fun getCurrentSavingView(): TextView?

    // This method gets the future savings view from the Binding
    abstract fun getFutureSavingView(): TextView?

    // This method gets the annual savings view from the Binding
    abstract fun getAnnualSavingsView(): TextView?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If a subclass's binding is not set yet, every getter returns null here and each view
        // update below is skipped.
        super.onViewCreated(view, savedInstanceState)
        pricingViewModel
        // Prices are built from strings, so each BigDecimal holds exactly 52.26, 45.23 or 61.64,
        // but they are summed as doubles below.
        val sampleOrder = listOf(
            DrugOrder("Humalog", BigDecimal(52.26.toString())),
            DrugOrder("Lantus", BigDecimal(45.23.toString())),
            DrugOrder("Glucagon", BigDecimal(61.64.toString()))
        )

        /**
         * **********************************
         * Save Money
         **********************************
         */

        val priorCost = sampleOrder.fold(0.0) { total, drug ->
            total + drug.price.toDouble()
        }

        // The sample order totals about 159.13 a month, so this is about 159.13 × 12 = 1909.56.
        val mailOrderPriorAnnualSavings = priorCost * MONTHS_IN_YEAR
        val savingsWords = getString(R.string.savings)
        val dollars = CurrencyFormatters.currencyFormatTwoDecimals.format(priorCost)
        val thisMonth = savingsWords + "  " + dollars
        val markedUpText = SpannableString(thisMonth)
        // Colour starts at savingsWords.length + 1, the second of the two spaces, and runs to the
        // end; with a 7-letter label, everything from index 8 is coloured.
        markedUpText.setSpan(
            ForegroundColorSpan(getThemeColor(R.color.primary)),
            savingsWords.length + 1,
            markedUpText.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        // DrugOrderAdapter gets the same sample list that the totals come from.
        getDrugList()?.adapter = DrugOrderAdapter(sampleOrder)

        getSavingsView()?.setText(markedUpText, TextView.BufferType.SPANNABLE)
        /**
         * **********************************
         * Annual Savings
         **********************************
         */

        val annualSavings = CurrencyFormatters.currencyFormatTwoDecimals.format(mailOrderPriorAnnualSavings)
        val annualSavingsStringFull = getString(R.string.annual_savings_value, annualSavings)
        val annualSavingsText = SpannableString(annualSavingsStringFull)
        // These two spans assume that the amount opens the resource text and that one separator
        // character follows it; that separator gets no span.
        annualSavingsText.setSpan(TextAppearanceSpan(requireContext(), R.style.Text_H1_Blue),
            0, annualSavings.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        annualSavingsText.setSpan(TextAppearanceSpan(requireContext(), R.style.Text_Gray),
            annualSavings.length + 1, annualSavingsText.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        getAnnualSavingsView()?.setText(annualSavingsText, TextView.BufferType.SPANNABLE)

        /**
         * **********************************
         * Current Saving
         **********************************
         */

        val mailOrderCurrentSavings = mailOrderPriorAnnualSavings

        // Same value as the annual figure, about 1909.56, but formatted with currencyFormatFloor
        // instead of two decimals.
        val currentSavingsString = CurrencyFormatters.currencyFormatFloor.format(mailOrderCurrentSavings)
        val currentSavingsStringFull = getString(R.string.current_saving_value, currentSavingsString)
        val currentSavingsText = SpannableString(currentSavingsStringFull)
        currentSavingsText.setSpan(TextAppearanceSpan(requireContext(), R.style.Text_H1_Blue),
            0, currentSavingsString.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        currentSavingsText.setSpan(TextAppearanceSpan(requireContext(), R.style.TextSmall), currentSavingsString.length + 1, currentSavingsText.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        getCurrentSavingView()?.setText(currentSavingsText, TextView.BufferType.SPANNABLE)

        /**
         * **********************************
         * Future Saving
         **********************************
         */

        val mailOrderFutureAnnualSavings = mailOrderCurrentSavings * 20

        // Twenty times the current figure, so about 1909.56 × 20 = 38191.20 before floor
        // formatting.
        val futureSavingsFormatted = CurrencyFormatters.currencyFormatFloor.format(mailOrderFutureAnnualSavings)
        val futureSavingsFull = getString(R.string.future_saving_value, futureSavingsFormatted)
        val futureSavingsText = SpannableString(futureSavingsFull)
        futureSavingsText.setSpan(TextAppearanceSpan(requireContext(), R.style.Text_H1_Blue),
            0, futureSavingsFormatted.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        futureSavingsText.setSpan(TextAppearanceSpan(requireContext(), R.style.TextSmall), futureSavingsFormatted.length + 1, futureSavingsText.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        getFutureSavingView()?.setText(futureSavingsText, TextView.BufferType.SPANNABLE)
    }
    companion object {
        private const val MONTHS_IN_YEAR = 12
    }
}
