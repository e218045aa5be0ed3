/*
 * Shows one Account, read lazily from the fragment arguments under "account", in a data-bound
 * layout with balance texts, a header and a progress bar. onCreateView inflates the binding and
 * onViewCreated fills it in. A one-shot global layout listener then shortens the balance header if
 * the text view ellipsizes it. onDestroyView clears the binding, so every view access goes through
 * safe calls.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import databinding.FragmentHomeAccountBinding
import app.ui.formatWithSuperscriptCents
import app.ui.setBalanceInfo
import app.ui.setProgressFromRatio
import com.bpc.fismobile.R
import com.zenrador.fismobile.model.account.Account

class HomeAccountFragment : Fragment() {
	/**
	 * Read only on first access, in onViewCreated; the !! throws if the arguments lack an
	 * "account" parcelable.
	 */
	private val accountLazy = lazy {
		arguments?.getParcelable<Account>("account")!!
	}
	private var binding: FragmentHomeAccountBinding? = null
	val account: Account by accountLazy

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_account, container, false)
		return requireNotNull(binding).root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val value = account
		binding?.let {
			it.balanceValue?.let { tv ->
				tv.text = account.mainBalanceInfo.value.formatWithSuperscriptCents()
				tv.visibility = if (account.isBalanceVisible) View.VISIBLE else View.GONE
				tv.setTextColor(ContextCompat.getColor(requireContext(), account.infoTextColor))
			}
		}
		binding?.accountHeader?.text = value.displayHeader
		val fragment = this@HomeAccountFragment
		setBalanceHeader(value.displayHeader)
		fragment.binding?.balanceHeader?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
			override fun onGlobalLayout() {
				val textView = fragment.binding?.balanceHeader
				// Before the text has been measured there is no layout; returning keeps the
				// listener registered for the next layout pass.
				if (textView?.layout == null) {
					return
				}
				// Removed before setBalanceHeader changes the text, so the re-layout it triggers
				// does not run this shortening again.
				fragment.binding?.balanceHeader?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
				val textView2 = fragment.binding?.balanceHeader
				val layout = textView2?.layout
				val ellipsisStart = (if (textView2 == null || layout == null) 0 else layout.getEllipsisStart(0))
				// Cut the header where the layout starts ellipsizing and append the ellipsis character
				if (ellipsisStart > 0) {
					// This uses the length of the unformatted format string. For example, an
					// ellipsis start of 30 and a format string of length 10 give 30 - 10 - 1 = 19
					// header characters, floored at 0.
					val headingLength = (ellipsisStart - fragment.getString(R.string.accounts_breakdown_balance_fmt).length - 1).coerceAtLeast(0)
					// A 25-character header is cut to 19, trimmed, and given the ellipsis
					// character. Shorter headers keep the full text set earlier.
					if (value.displayHeader.length > headingLength) {
						val heading = value.displayHeader.substring(0, headingLength)
						fragment.setBalanceHeader(heading.trim() + fragment.getString(R.string.ellipsize_char))
					}
				}
			}
		})

		fragment.binding?.primaryBalance?.let { setBalanceInfo(it, account.primaryBalanceInfo) }
		fragment.binding?.secondaryBalance?.let { setBalanceInfo(it, account.secondaryBalanceInfo) }
		fragment.binding?.extraBalance?.let { setBalanceInfo(it, account.extraBalanceInfo) }
		fragment.binding?.balanceProgress?.visibility =
			if (account.isBalanceProgressVisible) View.VISIBLE else View.GONE
		// INVISIBLE rather than GONE keeps the header's space in the layout when there is no graph
		// info.
		fragment.binding?.balanceHeader?.visibility =
			if (value.balanceGraphInfo == null) View.INVISIBLE else View.VISIBLE
		value.balanceGraphInfo?.let { graphInfo ->
			fragment.binding?.balanceProgress?.let { setProgressFromRatio(it, graphInfo) }
		}
		// Dormant accounts get their own progress drawable, applied whether or not graph info set
		// a progress value.
		val progressDrawableResId = if (account.isDormant) R.drawable.progress_bar_dormant else R.drawable.progress_bar
		ContextCompat.getDrawable(requireContext(), progressDrawableResId)?.let {
			fragment.binding?.balanceProgress?.progressDrawable = it
		}
	}

	/**
	 * Puts s into the balance format string. It is called first with the full header and later
	 * with the shortened one.
	 */
	fun setBalanceHeader(s: String) {
		binding?.balanceHeader?.text = getString(R.string.accounts_breakdown_balance_fmt, s)
	}

	override fun onDestroyView() {
		// After the view is destroyed, the binding no longer holds its views, and any later
		// binding?. call does nothing.
		binding = null
		super.onDestroyView()
	}
}
