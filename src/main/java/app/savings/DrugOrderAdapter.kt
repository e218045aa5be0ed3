/*
 * Shows each drug order of the given list as one row, in list order. A row's holder finds its name
 * and price views once, when the row is inflated; binding then only sets their text from the order
 * at that position.
 */
package app.savings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.CurrencyFormatters
import com.bpc.fismobile.R
import com.zenrador.fismobile.model.DrugOrder

/**
 * The drugs of an order, each with its monthly price.
 */
class DrugOrderAdapter(private val orders: List<DrugOrder>) : RecyclerView.Adapter<DrugOrderAdapter.DrugOrderViewHolder>() {

    class DrugOrderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.drug_name)
        val price: TextView = view.findViewById(R.id.drug_price)
    }

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DrugOrderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.drug_order_item, parent, false))

    override fun onBindViewHolder(holder: DrugOrderViewHolder, position: Int) {
        val order = orders[position]
        holder.name.text = order.name
        holder.price.text = CurrencyFormatters.currencyFormatTwoDecimals.format(order.price)
    }

    /**
     * An empty list shows no rows.
     */
    override fun getItemCount() = orders.size
}
