/*
 * Shows the notification methods from NotificationMethodViewModel in a list and, outside
 * onboarding, a button whose label and handler depend on whether any phones exist. On view
 * creation the fragment attaches the adapter, starts fetchSettings in the view model's scope and
 * observes containers. Each success replaces the adapter's whole list, while loading and failure
 * go to the hosting activity's spinner and error display. The binding is nulled in onDestroyView,
 * so every later access goes through safe calls.
 */
package com.zenrador.fismobile.fragment.messages

import analytics.events.AnalyticsEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.viewModelScope as scope
import databinding.FragmentMessageSettingsBinding
import databinding.MessageSettingsItemBinding
import app.ui.support.findNavController
import app.ui.support.requireNonNullReceiver
import app.handlers.ClickHandler
import app.listeners.ClickDispatcher
import onboarding.OnboardingStep
import app.profile.viewmodel.NotificationMethodViewModel
import app.profile.viewmodel.fetchSettings
import app.ui.requireBaseActivityFragment
import app.ui.requireOnboardingActivity
import app.ui.setVisibleIf
import app.ui3.BaseOnboardingFragment
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import com.bpc.fismobile.R
import com.zenrador.fismobile.api.ApiException
import com.zenrador.fismobile.model.notification.NotificationMethod

class MessageSettingsFragment: BaseOnboardingFragment() {

    companion object {
        const val DEFAULT_MODE = 0
    }

    // View model scoped to the message settings navigation graph
    val viewModel: NotificationMethodViewModel by lazy {
        // The owner lambda looks up the graph's back stack entry only when viewModel is first
        // read.
        getSharedViewModel(NotificationMethodViewModel::class, null, {
            findNavController().getBackStackEntry(R.id.message_settings_graph)
        }, null)
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding: FragmentMessageSettingsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMessageSettingsBinding.inflate(inflater)
        // The binding was assigned on the line above, so the non-null assertion cannot fail here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.recyclerView?.adapter = NotificationMethodAdapter(viewModel)

        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireBaseActivityFragment())

        // The fetch starts each time the view is created, so coming back to this screen loads the
        // settings again.
        viewModel.containers.launch(viewModel.scope) { viewModel.fetchSettings() }

        // Tying the observer to viewLifecycleOwner stops these callbacks once the view is
        // destroyed, before the binding is cleared.
        viewModel.containers.observe(viewLifecycleOwner, success = { container ->
            val items = container?.methods ?: emptyList()
            (binding?.recyclerView?.adapter as NotificationMethodAdapter?)?.let {
                // A null container gives an empty list, which clears the rows rather than leaving
                // old ones; notifyDataSetChanged redraws every row because no diff is computed.
                it.methods = items
                it.notifyDataSetChanged()
            }
            binding?.recyclerView?.visibility = View.VISIBLE

            if(!isActivityOnboarding()){
                binding?.addButton?.visibility = View.VISIBLE
                // For example, a container with one phone gets the edit label and handler 2, while
                // a null or empty phone list gets the add label and handler 3.
                if(!container?.phones.isNullOrEmpty()){
                    binding?.addButton?.apply {
                        setText(R.string.message_settings_edit_mobile)
                        setOnClickListener(ClickHandler(this@MessageSettingsFragment, 2))
                    }
                }
                else{
                    binding?.addButton?.apply {
                        setText(R.string.message_settings_add_mobile)
                        setOnClickListener(ClickHandler(this@MessageSettingsFragment, 3))
                    }
                }
            }
        }, loading = requireBaseActivityFragment()::showSpinner,
            hideLoading = requireBaseActivityFragment()::hideSpinner,
            failure = { e: ApiException ->
            requireBaseActivityFragment().showError(e)
            requireNonNullReceiver("Error loading message settings: $e")
        })
        binding?.onboardingTitle?.setOnHelpExpanded {
            requireBaseActivityFragment().analytics.logEvent(AnalyticsEvents.INFORMATION_EXPANDED)
        }
    }

    override fun onSetupListeners() {
        // Runs the onboarding navigation to SignUpForAlerts before the continue and skip buttons
        // are shown and wired.
        onboardingNavigator().navigate(OnboardingStep.SignUpForAlerts, requireOnboardingActivity())
        binding?.continueButton?.setVisibleIf(true)
        binding?.continueButton?.setOnClickListener(ClickHandler(this, 0))
        binding?.skipButton?.apply {
            setVisible(true)
            setOnClickListener(ClickHandler(this@MessageSettingsFragment, 1))
        }
    }

    override fun onDestroyView() {
        // Clearing before super drops this fragment's reference to the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    class MessageSettingsItemHolder(val binding: MessageSettingsItemBinding): RecyclerView.ViewHolder(binding.root)

    class NotificationMethodAdapter(val viewModel: NotificationMethodViewModel): RecyclerView.Adapter<MessageSettingsItemHolder>() {

        /**
         * The fragment replaces this list on each successful load and must call a notify method
         * after assigning it.
         */
        var methods: List<NotificationMethod> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageSettingsItemHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = MessageSettingsItemBinding.inflate(inflater, parent, false)
            return MessageSettingsItemHolder(binding)
        }

        override fun getItemCount(): Int {
            return methods.size
        }

        override fun onBindViewHolder(holder: MessageSettingsItemHolder, position: Int) {
            val method = methods[position]
            holder.binding.label.setLabel(method.name)
            // Takes the first delivery method that is both selected and enabled and shows its
            // type's string resource; with [A selected but disabled, B selected and enabled] it
            // shows B's text, and with no match the text is empty.
            holder.binding.deliveryText.text = method.deliveryMethods.firstOrNull { it.isSelected && it.enabled }?.methodType?.let {
                    holder.itemView.context.getString(it.typeId)
                } ?: ""

            // A new dispatcher is set on every bind, so a recycled holder's click carries the
            // method now bound to it.
            holder.binding.root.setOnClickListener(ClickDispatcher(method, this))
        }
    }
}
