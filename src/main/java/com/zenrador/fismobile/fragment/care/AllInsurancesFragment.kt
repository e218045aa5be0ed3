/*
 * Lists every insurance from the shared find-care view model, grouped under carrier-name headers.
 * onCreateView reads the current insurances once, groups them by carrier, sorts the groups by name
 * and flattens them into one list. In that list a String marks a header and an Insurance marks a
 * row. InsurancesAdapter tells the two apart by type, choosing a header or row layout and binding
 * the carrier name or the insurance's display name.
 */
package com.zenrador.fismobile.fragment.care

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import databinding.QuanoTixAllInsurancesFragmentBinding as AllInsurancesFragmentBinding
import databinding.QuanoTixAllInsurancesItemHeaderBinding as AllInsurancesHeaderBinding
import databinding.QuanoTixAllInsurancesItemContentBinding as AllInsurancesItemBinding
import com.bpc.fismobile.R
import com.zenrador.fismobile.model.quanotix.Insurance
import java.util.TreeMap

class AllInsurancesFragment : Fragment() {

    /**
     * The view model comes from the activity's store, so it is shared with other fragments of the
     * same activity.
     */
    private val viewModelLazy = lazy(InsuranceViewModelProvider(this, ActivityStoreProvider(this)))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<AllInsurancesFragmentBinding>(
            inflater,
            R.layout.find_care_all_insurances_fragment,
            container,
            false
        )
        val rv = binding.insurancesList

        val adapter = InsurancesAdapter()
        val isFe = viewModelLazy.value.items.get()

        // Group insurances by carrier name
        val insurances = isFe?.insurances?.get() ?: listOf()
        // A missing view model value or insurance list gives an empty list and so no headers;
        // groupBy keeps each carrier's insurances in their original order.
        val grouped: Map<String, List<Insurance>> = insurances.groupBy {
            return@groupBy it.CarrierName
        }

        // TreeMap orders carriers by natural String order, which is case-sensitive, so uppercase
        // names sort before lowercase ones.
        val sorted = TreeMap(grouped)

        // Each carrier name is followed by its insurances
        val subLists = sorted.map {
            val list = listOf<Any>(it.key)
            return@map list + it.value
        }

        // For insurances X (carrier Beta), Y (Alpha) and Z (Beta) the groups are [Alpha, Y] and
        // [Beta, X, Z], flattened to [Alpha, Y, Beta, X, Z].
        adapter.items = subLists.flatten()
        // The list is built once here and not observed, so later view model changes are not shown
        // until the view is recreated.
        adapter.notifyDataSetChanged()

        rv.adapter = adapter

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class InsurancesAdapter : RecyclerView.Adapter<InsurancesAdapter.BaseViewHolder>() {
        private val headerViewType = 0x1
        private val itemViewType = 0x2

        /**
         * Mixed list: String entries are carrier headers and anything else is treated as an
         * insurance row; null means no rows.
         */
        var items: List<Any>? = null

        /**
         * Holds the binding so onBindViewHolder can cast it back to the layout chosen for its view
         * type.
         */
        sealed class BaseViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

        private class ItemViewHolder(binding: AllInsurancesItemBinding) : BaseViewHolder(binding)

        private class HeaderViewHolder(binding: AllInsurancesHeaderBinding) : BaseViewHolder(binding)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            /**
             * Only the two types returned by getItemViewType reach here; any other value throws.
             */
            return if (viewType == itemViewType) {
                val li = LayoutInflater.from(parent.context)
                val view = DataBindingUtil.inflate<AllInsurancesItemBinding>(li, R.layout.find_care_all_insurances_item_content, parent, false)
                ItemViewHolder(view)
            } else if (viewType == headerViewType) {
                val li = LayoutInflater.from(parent.context)
                val view = DataBindingUtil.inflate<AllInsurancesHeaderBinding>(li, R.layout.find_care_all_insurances_item_header, parent, false)
                HeaderViewHolder(view)
            } else throw IllegalArgumentException("Unknown adapter type")
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            val item = items?.get(position)

            when (holder.itemViewType) {
                itemViewType -> {
                    val rv = (holder.binding as AllInsurancesItemBinding).insuranceName
                    // A mismatched item leaves the text null instead of throwing.
                    rv.text = (item as? Insurance)?.DisplayName
                }
                headerViewType -> {
                    val rv = (holder.binding as AllInsurancesHeaderBinding).carrierName
                    rv.text = item as? String
                }
                else -> throw IllegalArgumentException("Unknown adapter type")
            }

        }

        override fun getItemCount() = items?.size ?: 0

        /**
         * Chooses the layout purely by the item's runtime type, which must agree with the casts in
         * onBindViewHolder.
         */
        override fun getItemViewType(position: Int): Int {
            val item = items?.get(position)
            return if (item is String) {
                headerViewType
            } else itemViewType
        }
    }


}
