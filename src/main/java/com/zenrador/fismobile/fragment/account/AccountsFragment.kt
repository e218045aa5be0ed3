/*
 * Shows account filter pages in a ViewPager paired with a TabLayout whose tabs use custom text
 * views labeled from AccountTab by position. Selecting a tab logs an analytics event and stores
 * the matching AccountTab in a view model shared through the accounts_graph navigation entry. It
 * also restyles every tab, animating the text size toward the selected or the smaller dimension.
 * On phones the tab strip is reworked so the tabs split the width evenly.
 */
package com.zenrador.fismobile.fragment.account

import app.account.AccountFilterPagerAdapter
import app.account.ValueUpdateListener
import analytics.events.AnalyticsEvents
import analytics.events.BaseEvent
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bpc.fismobile.R
import com.google.android.material.tabs.TabLayout
import app.databinding.AccountListBinding as AccountsFragmentBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import accountactivity2.AccountTab
import app.ui.TabListenerAdapter
import app.ui.requireBaseActivity
import app.accounts.viewmodel.AccountTabViewModel

class AccountsFragment : Fragment(R.layout.fragment_accounts) {

    /**
     * Scoped to the accounts_graph back stack entry, so fragments inside that graph see the same
     * selectedTab, and it lasts while the graph stays on the stack.
     */
    private val tabViewModel: AccountTabViewModel by sharedViewModel(
        from = {
            findNavController().getBackStackEntry(R.id.accounts_graph)
        })

    private var binding: AccountsFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Overriding onCreateView means the view comes from this binding, not from the layout
        // passed to the constructor.
        return AccountsFragmentBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val pagerAdapter = AccountFilterPagerAdapter(requireContext(), childFragmentManager)
        binding?.accountsPager?.adapter = pagerAdapter
        binding?.tabs?.setupWithViewPager(binding?.accountsPager)

        // Tab i is labeled with AccountTab.values()[i], so the adapter must have no more pages
        // than AccountTab has entries, and the page order must match the enum order.
        var tabsCount = binding?.tabs?.tabCount ?: 0
        for (i in 0 until tabsCount) {
            binding?.tabs?.getTabAt(i)?.let { tab ->
                val textView =
                    LayoutInflater.from(pagerAdapter.context as android.content.Context).inflate(
                        R.layout.view_accounts_tab,
                        null
                    ) as TextView

                textView.setText(AccountTab.values()[i].resId)

                // Every tab gets a TextView custom view, which updateTabStyles casts without
                // checking.
                tab.customView = textView
            }
        }

        // Runs before the listener is attached, giving all tabs their starting size and color
        // without logging anything.
        updateTabStyles(DEFAULT_TAB)

        binding?.tabs?.addOnTabSelectedListener(object : TabListenerAdapter() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // tab.text holds the page title that setupWithViewPager copied from the adapter,
                // not the custom view's label.
                view.requireBaseActivity().analytics.logEvent(
                    AnalyticsEvents.ACCOUNTS_SHOW_YEARS,
                    BaseEvent(tab.text.toString())
                )

                tabViewModel.selectedTab =
                    AccountTab.values()[tab.position]

                updateTabStyles(tab.position)
            }
        })

        // On phones the tabs share the strip width evenly
        if (!resources.getBoolean(R.bool.is_tablet)) {
            (binding?.tabs?.getChildAt(0) as LinearLayout).let { viewGroup ->
                viewGroup.gravity = Gravity.CENTER
                // Reuses tabsCount for the strip's child views, one per tab.
                tabsCount = viewGroup.childCount
                for (i in 0 until tabsCount) {
                    val child = viewGroup.getChildAt(i)
                    val params = child.layoutParams as LinearLayout.LayoutParams
                    params.weight = 1f
                    child.layoutParams = params
                }

                viewGroup.requestLayout()
            }
        }

        // Only on first creation: selecting tab 1 moves off the default tab 0, which fires
        // onTabSelected, so the view model, analytics and styles all follow. With fewer than two
        // tabs nothing is selected, and on recreation the restored selection is left alone.
        if (savedInstanceState == null) binding?.tabs?.getTabAt(1)?.select()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun updateTabStyles(selected: Int) {

        val tabs = binding?.tabs ?: return

        val tabsCount = tabs.tabCount

        if (tabsCount > 0) {
            var tabIndex = 0
            do {
                tabs.getTabAt(tabIndex)?.let { tab ->
                    val textView = tab.customView as TextView

                    // textSize and getDimension both return pixels, so the two values compare
                    // directly.
                    val currentSize = textView.textSize

                    val targetSize = resources.getDimension(
                        if (selected == tabIndex)
                            R.dimen.text_size
                        else
                            R.dimen.text_size_smaller
                    )

                    // No animator starts for a tab already at its target size; otherwise each
                    // value over 100 ms goes to ValueUpdateListener, while the color below changes
                    // at once.
                    if (currentSize != targetSize) {
                        ValueAnimator.ofFloat(currentSize, targetSize).apply {
                            duration = 100L
                            addUpdateListener(ValueUpdateListener(textView))
                            start()
                        }
                    }

                    textView.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            if (selected == tabIndex)
                                R.color.tab_text_selected_color
                            else
                                R.color.tab_text_color
                        )
                    )
                }
            } while (++tabIndex < tabsCount)
        }
    }

    companion object {

        /**
         * Used only for the first styling pass; tab 1 is then selected on first creation.
         */
        private const val DEFAULT_TAB = 0
    }
}
