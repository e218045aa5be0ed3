/*
 * Shows the account actions menu inside a parent AccountMenuFragment as a divided RecyclerView
 * list. The list comes from the parent's availableActions, and the inner adapter binds each
 * action's label and forwards taps to a callback set in onViewCreated. A tap first collapses the
 * parent's menu. It then navigates away for connected cash or the investments web portal, passing
 * the parent's account argument to the portal. Any other action moves the parent's view pager to
 * that action's page without animation.
 */
package com.zenrador.fismobile.fragment.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.ui2.ScreenClickListener
import com.bpc.fismobile.R
import databinding.FragmentAccountDetailsMenuBinding as AccountDetailsMenuBinding
import databinding.AdapterAccountDetailsMenuItemBinding as AccountMenuItemBinding
import app.ui.navigateIfNotCurrent

class AccountDetailsMenuFragment : Fragment() {

    private var binding: AccountDetailsMenuBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_details_menu, null, false)
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        binding?.recyclerView?.apply {
            addItemDecoration(divider.apply {
                // If the divider drawable cannot be resolved, the decoration keeps its default
                // drawable.
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.general_dialog_divider
                )?.let { setDrawable(it) }
            })
        }

        // binding is non-null here because it was assigned at the top of this method.
        return binding!!.root.also {
            it.setOnClickListener(ScreenClickListener(this))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.recyclerView?.let { recyclerView ->
            val fragment = parentFragment as AccountMenuFragment
            recyclerView.adapter = AccountMenuAdapter(fragment.availableActions) { action ->
                fragment.setMenuExpanded(false)
                when (action) {
                    AccountAction.CONNECTED_CASH -> fragment.navigateIfNotCurrent(R.id.edit_profile_reimbursement_graph)
                    AccountAction.INVESTMENTS_WEB_PORTAL -> fragment.navigateIfNotCurrent(
                        R.id.investment_portal_web_view_fragment,
                        bundleOf("account" to fragment.args.account)
                    )
                    else -> fragment.binding?.viewPager?.setCurrentItem(fragment.getActions().indexOf(action), false)
                }
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    inner class AccountMenuAdapter(private val items: List<AccountAction>, private val onItemClicked: (AccountAction) -> Unit) :
        RecyclerView.Adapter<AccountMenuViewHolder>() {
        override fun onBindViewHolder(holder: AccountMenuViewHolder, position: Int) {
            items[position].let { action ->
                holder.binding.titleText.setText(action.resId)
                // The listener is set on every bind, so a recycled row always reports the action
                // it currently shows.
                holder.binding.root.setOnClickListener { onItemClicked(action) }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountMenuViewHolder =
            AccountMenuViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.adapter_account_details_menu_item,
                    parent,
                    false
                )
            )


        override fun getItemCount() = items.size
    }


    inner class AccountMenuViewHolder(val binding: AccountMenuItemBinding) : RecyclerView.ViewHolder(binding.root)
}
