/*
 * Shows a list of FAQ entries, each with a header and an HTML body rendered in its own WebView, or
 * a contact prompt when there are none. The fragment sets up the RecyclerView and its FaqAdapter,
 * then observes the faqs source on a view model shared through the activity and only afterwards
 * starts the load. The pre and post callbacks show and hide the host spinner. On success, the
 * entries are wrapped as collapsed items, sorted and handed to the adapter. On error, the host
 * handles the ApiException and the error is logged.
 */
package com.zenrador.fismobile.fragment.faq

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui2.ScreenClickListener
import app.ui2.SpinnerController
import com.bpc.fismobile.R
import com.zenrador.fismobile.api.ApiException
import com.zenrador.fismobile.model.faq.FaqItem
import app.faq.FaqInfoNameComparator
import androidx.lifecycle.viewModelScope
import databinding.FaqItemBinding
import databinding.FragmentFaqBinding
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import app.listeners.ClickDispatcher
import app.ui.support.logError
import app.ui.requireBaseActivityFragment
import app.ui.setVisibleIf
import viewmodel.FaqLoadTask
import app.quanotix.detail.FaqViewModel
import web.FaqWebViewClient

class FaqFragment : Fragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Pairs an entry with a mutable collapsed flag; each load creates every wrapper with true, and
     * the whole wrapper is bound to the row layout.
     */
    data class CollapsibleFaqItem(
            val faqItem: FaqItem,
            var collapsed: Boolean
    )

    /**
     * Adapts a plain View.OnClickListener into a span, so that only a marked part of a text view
     * reacts to taps.
     */
    internal class ClickListenerSpan(private val mListener: View.OnClickListener) : ClickableSpan() {
        override fun onClick(v: View) {
            mListener.onClick(v)
        }
    }

    internal class FaqViewHolder(
            val binding: FaqItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val DEFAULT_INDEX = 0
        }
    }

    internal class FaqAdapter(
            private val baseActivity: SpinnerController<*>
    ) : RecyclerView.Adapter<FaqViewHolder>() {
        var items: List<CollapsibleFaqItem> = emptyList()
        override fun getItemCount() = items.size

        /**
         * Returning the position gives every row its own view type, so a holder and its WebView
         * are only reused for the same position and HTML is not reloaded into another row's view.
         */
        override fun getItemViewType(position: Int) = position

        override fun getItemId(position: Int) = position.toLong()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = DataBindingUtil.inflate<FaqItemBinding>(
                    layoutInflater,
                    R.layout.faq_item,
                    parent,
                    false) as FaqItemBinding
            // Each row's WebView gets a client built from the host activity, hidden scrollbars,
            // overview layout without a wide viewport, and JavaScript enabled for the FAQ HTML.
            with(binding.webView) {
                webViewClient = FaqWebViewClient(baseActivity)
                isVerticalScrollBarEnabled = false
                isHorizontalScrollBarEnabled = false
                settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                settings.useWideViewPort = false
                settings.loadWithOverviewMode = true
                settings.javaScriptEnabled = true
            }
            return FaqViewHolder(binding)
        }

        override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
            val item = items[position]
            holder.binding.item = item
            holder.binding.header.setOnClickListener(ClickDispatcher(item, holder))
            // A null base URL and history URL load the entry's HTML string directly, decoded as
            // UTF-8.
            holder.binding.webView.loadDataWithBaseURL(null, item.faqItem.infoDesc, "text/html", "UTF-8", null)
            // Applies the new item to the layout at once, so the row is measured with current data
            // rather than on the next frame.
            holder.binding.executePendingBindings()
        }
    }

    private var binding: FragmentFaqBinding? = null
    private val viewModel: FaqViewModel by lazy {
        // Scoped to the activity's ViewModelStore, so other fragments of the same activity get the
        // same FaqViewModel and its loaded faqs.
        getSharedViewModel(FaqViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentFaqBinding.inflate(inflater, container, false)
        // The non-null assertion holds because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.adapter = FaqAdapter(requireBaseActivityFragment())
        viewModel.faqs.observe(
                viewLifecycleOwner,
                success = { faqs ->
                    val faqItems = faqs ?: emptyList()
                    val collapsed = faqItems.map { CollapsibleFaqItem(it, true) }
                    val adapter = binding?.recyclerView?.adapter
                    if (adapter is FaqAdapter) {
                        // The sort runs on the wrapped list, so the adapter receives a new sorted
                        // list and the source list is left unchanged.
                        adapter.items = collapsed.sortedWith(FaqInfoNameComparator())
                        // A full refresh is used because the entire list is replaced, not
                        // individual rows.
                        adapter.notifyDataSetChanged()
                    }
                    binding?.recyclerView?.setVisibleIf(collapsed.isNotEmpty())
                    if (collapsed.isEmpty()) {
                        val linkContactText = getText(R.string.faq_link_contact)
                        val clickListener = ScreenClickListener(this)
                        val s = SpannableString(linkContactText)
                        // The span covers the whole contact string (for example 0 to 12 for a
                        // 12-character text), so any tap on it invokes the ScreenClickListener.
                        s.setSpan(ClickListenerSpan(clickListener), 0, linkContactText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        // The message is built as please-text, then the clickable contact span,
                        // then the questions text.
                        binding?.linkText?.text = getText(R.string.faq_link_please)
                        binding?.linkText?.append(s)
                        binding?.linkText?.append(getText(R.string.faq_link_questions))
                        // Make the contact link clickable unless a link movement method is already set
                        binding?.linkText?.let { linkText ->
                            val movementMethod: MovementMethod? = linkText.movementMethod
                            if ((movementMethod == null || movementMethod !is LinkMovementMethod) && linkText.linksClickable) {
                                linkText.movementMethod = LinkMovementMethod.getInstance()
                            }
                        }
                    }
                    binding?.emptyLayout?.setVisibleIf(collapsed.isEmpty())
                },
                pre = requireBaseActivityFragment()::showSpinner,
                post = requireBaseActivityFragment()::hideSpinner,
                error = { e: ApiException ->
                    requireBaseActivityFragment().handleApiError(e)
                    logError("Error during loading faq data: $e")
                }
        )
        // Loading starts only after the observer is registered, so pre, success and post callbacks
        // are in place for the result.
        viewModel.faqs.loadInScope(viewModel.viewModelScope, FaqLoadTask(viewModel))
    }

    override fun onDestroyView() {
        // Dropping the binding releases the destroyed view hierarchy; the safe calls above then
        // turn any late callbacks into no-ops.
        binding = null
        super.onDestroyView()
    }
}
