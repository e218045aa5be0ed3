/*
 * Shows a savings screen with a hint line and a pager whose pages come from
 * AccountFilterPagerAdapter. The view binding is created in onCreateView, used in onViewCreated
 * and released in onDestroyView, so it is non-null only between those callbacks. The hint's
 * leading phrase is tinted with the theme's primary color.
 */
package com.zenrador.fismobile.fragment.savings

import app.account.AccountFilterPagerAdapter
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bpc.fismobile.R
import databinding.SavingsSelectionFragmentBinding
import app.ui.getThemeColor

class SavingsSelectionFragment : Fragment() {
    /**
     * Held only while the view exists and nulled in onDestroyView, so the fragment keeps no
     * reference to a destroyed view hierarchy.
     */
    private var binding: SavingsSelectionFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SavingsSelectionFragmentBinding.inflate(inflater, parent, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val prefix = getString(R.string.helpful_hint)
        // The prefix sits at the start of the joined string, so its span runs from 0 to
        // prefix.length; a 12-character prefix colors indices 0 to 11 and leaves the space and the
        // rest untinted.
        val completeString = prefix + " " + getString(R.string.next_time_you_need)
        val spanString = SpannableString(completeString)
        val primary = getThemeColor(R.color.primary)
        // Only the hint prefix is drawn in the primary color
        spanString.setSpan(ForegroundColorSpan(primary), 0, prefix.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        binding?.helpfulHint?.setText(spanString, TextView.BufferType.SPANNABLE)
        val viewPager = binding?.pager
        viewPager?.let {
            // childFragmentManager makes the page fragments children of this fragment instead of
            // the activity.
            it.adapter = AccountFilterPagerAdapter(childFragmentManager)
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

}
