/*
 * Drives the home screen. It inflates the view binding and fills a header greeting, an account
 * carousel, a message list, an opportunities link and a balance alert banner, wiring their clicks
 * to HomeClickListener with a numeric index. Data comes from Koin view models: onViewCreated
 * attaches every LiveData observer first and only then calls homeViewModel.refresh() and launches
 * the balance alert load. The account observer in turn starts the onboarding opportunities load,
 * whose result chooses between launching ActivityOnboarding and the rate-us dialog. The binding is
 * nulled in onDestroyView, so every view access goes through safe calls.
 */
package com.zenrador.fismobile.fragment.home

import analytics.events.AccountEvent
import analytics.events.AnalyticsEvents
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.viewpager.widget.ViewPager
import accountactivity2.AccountTab
import app.accounts.viewmodel.AccountListLoader
import ui.adapters.AccountPagerAdapter
import ui.adapters.CommunicationsAdapter
import databinding.FragmentHomeBinding as HomeBinding
import app.quanotix.detail.EmployeeViewModel
import app.home.AccountFlexKeyComparator
import app.home.DescendingNumberComparator
import app.home.HomeClickListener
import app.home.HomeObserver
import app.notificationcenter.NotificationCenterViewModel
import app.onboarding.LoadRemainingStepsContinuation
import app.onboarding.OpportunityViewModel
import app.profile.viewmodel.ProfileViewModel
import app.repayment.LoadBalanceAlertContinuation
import app.repayment.OnlineRepaymentViewModel
import app.ui.CredentialStore
import app.ui.handleNavigationEvent
import app.ui.hide
import app.ui.navigateIfNotCurrent
import app.ui.requireBaseActivityFragment
import app.ui.requireMainActivity
import app.ui.setHtmlText
import app.ui.setVisibleIf
import app.ui.show
import app.ui.messages.CommunicationDetailsFragmentArgs
import app.ui.messages.OnMessageSelectedListener
import com.bpc.fismobile.R
import com.zenrador.fismobile.activity.ActivityOnboarding
import com.zenrador.fismobile.api.BalanceAlert
import com.zenrador.fismobile.model.communications.CommunicationItem
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.support.requireNonNullReceiverAlt
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class HomeFragment : Fragment(), OnMessageSelectedListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view lifecycle;
     * this is why every access below uses safe calls.
     */
    @JvmField var binding: HomeBinding? = null

    /**
     * Resolved lazily from the activity, so it is the activity's instance rather than one owned by
     * this fragment. Its data LiveData feeds the message list adapter and two HomeObserver
     * instances.
     */
    val homeViewModel: NotificationCenterViewModel by lazy { requireActivity().getViewModel<NotificationCenterViewModel>() }
    private val userViewModel: EmployeeViewModel by sharedViewModel()
    /**
     * This loader is scoped to the fragment and created with AccountTab.CURRENT as its Koin
     * parameter; its accounts LiveData fills the carousel.
     */
    private val accountViewModel: AccountListLoader by viewModel { parametersOf(AccountTab.CURRENT) }
    private val scheduleViewModel: ProfileViewModel by sharedViewModel()
    private val opportunityViewModel: OpportunityViewModel by sharedViewModel()
    private val balanceAlertViewModel: OnlineRepaymentViewModel by sharedViewModel()

    /**
     * Rebuilds the whole greeting, including the employee name, whenever employeeState reports a
     * change. It is added in onViewCreated and removed in onDestroy.
     */
    private val propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            binding?.alerts?.greetingText?.setText(greetingText)
        }
    }

    /**
     * Mirrors the current balance alert: it holds the alert when a balance is due and null
     * otherwise or after a load error.
     */
    val balanceAlertLiveData: MutableLiveData<BalanceAlert?> by lazy { MutableLiveData() }

    /**
     * Show user rate US dialog
     * It will display rate dialog to those users who have counts as multiples of 10. i.e 10th,
     * 20th etc.
     */
    private fun showRateUsDialog() {
        val rateUsPrefs = CredentialStore.rateUsPrefs
        val rateUsCompleted = rateUsPrefs.getBoolean("RATE_US_COMPLETED", false)
        // The count defaults to 1 when none is stored, so a missing count never shows the dialog.
        // A stored 20 gives 20 % 10 == 0 and shows it, unless RATE_US_COMPLETED is true.
        val logInCount = rateUsPrefs.getInt("LOGIN_COUNT", 1)
        if (!rateUsCompleted && logInCount % 10 == 0) {
            // Check if this is the 10th, 20th etc. login of the user.
            this.requireMainActivity().showMessageDialog(
                getString(R.string.rate_us_text_home, getString(R.string.app_name)),
                arrayOf(
                    getString(R.string.later),
                    getString(R.string.No),
                    getString(R.string.Yes)))
        }
    }

    /**
     * Computed fresh on every read from the current clock in the stored ORIGINAL_DEVICE_TIMEZONE,
     * falling back to America/New_York when no zone is stored.
     */
    private val greetingText: String
        get() {
            val now = Calendar.getInstance().time
            val sdf = SimpleDateFormat("HHmm", Locale.US)
            val tz = CredentialStore.appSettings.getString("ORIGINAL_DEVICE_TIMEZONE", null)
                ?: "America/New_York"
            sdf.timeZone = TimeZone.getTimeZone(tz)
            val timeStr = sdf.format(now)
            // Parsing "HHmm" as an integer lets one number carry hours and minutes. For example,
            // 14:30 becomes 1430 (afternoon), 02:15 becomes 215 (evening) and 07:30 becomes 730
            // (morning).
            val timeVal = Integer.parseInt(timeStr)
            val timeOfDay = when (timeVal) {
                in 300..1159 -> R.string.greeting_text_morning
                in 1200..1659 -> R.string.greeting_text_afternoon
                in 1700..2359 -> R.string.greeting_text_evening
                in 0..259 -> R.string.greeting_text_evening
                else -> R.string.greeting_text_afternoon
            }

            val text = this.getString(timeOfDay)
            val userName = this.userViewModel.employeeName.value
            // Uses whatever employeeName holds at this moment; the property callback above
            // refreshes the text when employee state changes later.
            return this.getString(R.string.greeting_text_fmt, text, userName)
        }

    override fun onMessageSelected(item: CommunicationItem) {
        // Marks the message read before logging the open event with its request key and subject,
        // then navigating to message_fragment with the item as arguments.
        homeViewModel.markMessageAsRead(item, true)

        val base = requireBaseActivityFragment()
        base.analytics.trackEvent(AnalyticsEvents.MESSAGE_OPENED, AccountEvent(item.communicationRequestKey, item.subject))
        navigateIfNotCurrent(
            R.id.message_fragment,
            CommunicationDetailsFragmentArgs(item).toBundle())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        return HomeBinding.inflate(inflater).also { binding = it }.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the addOnPropertyChangedCallback call in onViewCreated.
        userViewModel.employeeState.removeOnPropertyChangedCallback(propertyChangedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup Header
        binding?.let {
            // The greeting is set once here; later updates come only through
            // propertyChangedCallback.
            it.alerts?.greetingText?.text = greetingText
            it.alerts?.iconLeft?.setOnClickListener(HomeClickListener(this, 0))
            it.alerts?.iconRight?.setOnClickListener(HomeClickListener(this, 1))
            it.alerts?.container?.setOnClickListener(HomeClickListener(this, 2))
        }

        // Setup Pager
        pager?.adapter = AccountPagerAdapter(childFragmentManager)
        // Links the tab strip to the pager so that it shows one indicator per account page.
        binding?.pagerSection?.tabs?.setupWithViewPager(pager, true)
        pager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                requireBaseActivityFragment().analytics.logEvent(AnalyticsEvents.ACCOUNT_CAROUSEL_SCROLLED)
                // The arrows are recomputed after every page change because their visibility
                // depends on the current item.
                updateArrowVisibility()
            }
        })
        binding?.pagerSection?.leftArrow?.setOnClickListener(HomeClickListener(this, 3))
        binding?.pagerSection?.rightArrow?.setOnClickListener(HomeClickListener(this, 4))

        // Setup Messages
        binding?.accountsSection?.countText?.text = "0"
        binding?.accountsSection?.recycler?.adapter = CommunicationsAdapter(requireContext(), this.homeViewModel, this)
        // Two HomeObserver instances (indexes 0 and 1) are attached to the same data, and each
        // receives every update.
        homeViewModel.data.observe(viewLifecycleOwner, HomeObserver(this, 0))
        ContextCompat.getDrawable(
            requireContext(),
            R.drawable.general_dialog_divider
        )?.let { divider ->
            binding?.accountsSection?.recycler?.addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                ).apply {
                    setDrawable(divider)
                })
        }
        binding?.accountsSection?.seeAll?.setOnClickListener(
            HomeClickListener(this, 5)
        )

        // Store
        binding?.pagerSection?.opportunitiesLink?.setOnClickListener(HomeClickListener(this, 6))

        // Ineligible Alert
        binding?.ineligibleAlert?.actionButton?.setOnClickListener(HomeClickListener(this, 7))

        scheduleViewModel.load()

        accountViewModel.accounts.observe(
            this.viewLifecycleOwner,
            { items ->

                var accounts = items.orEmpty()

                if (accounts.isNotEmpty()) {
                    // With 4 accounts the limit is 3, so every account page stays alive alongside
                    // the current one. This step is skipped for an empty list.
                    pager?.setOffscreenPageLimit(accounts.size - 1)
                    binding?.pagerSection?.opportunitiesLink?.show()
                }

                getPagerAdapter()?.let { adapter ->
                    // HSA accounts first, then FSA accounts, then the rest grouped by balance
                    val any = accounts.filter { it.isHSA }
                    val dependent = accounts.filter { it.isFSA }
                    // The remaining accounts are grouped by balance. The groups are ordered by
                    // DescendingNumberComparator on the balance keys, and each group is sorted
                    // with AccountFlexKeyComparator. For example, balances 50, 200 and 50 form two
                    // groups, with both 50 accounts sorted together.
                    val mappedByBalance = (accounts - any - dependent)
                        .groupBy { it.balance }
                        .toMap()
                        .toSortedMap(DescendingNumberComparator())
                        .flatMap { entry ->
                            entry.value.sortedWith(AccountFlexKeyComparator())
                        }

                    // The final order is the HSA list, then the FSA list, then the balance-ordered
                    // rest.
                    accounts = (any + dependent + mappedByBalance)

                    adapter.accounts = accounts
                    // A full notify is used because the adapter's whole account list is replaced.
                    adapter.notifyDataSetChanged()
                }

                updateArrowVisibility()

                binding?.pagerSection?.opportunitiesLayout?.show()

                val onboarding = opportunityViewModel
                // The stepsLoaded flag keeps the opportunities load from starting again once the
                // steps have been loaded; the continuation receives the onboarding view model.
                if (!onboarding.stepsLoaded) {
                    onboarding.opportunities.load(
                        onboarding.viewModelScope,
                        LoadRemainingStepsContinuation(onboarding, null))
                }
            },
            this.requireBaseActivityFragment()::showSpinner,
            this.requireBaseActivityFragment()::hideSpinner, { error ->
                this.requireBaseActivityFragment().handleError(error, HomeNavigationCallback(this))
                requireNonNullReceiverAlt("Error while loading accounts: $error")
            }
        )

        homeViewModel.data.observe(viewLifecycleOwner, HomeObserver(this, 1))
        homeViewModel.messagesEvent.observe(this.viewLifecycleOwner) { error ->
            requireBaseActivityFragment().showError(error)
            requireNonNullReceiverAlt("Error loading opportunities: $error")
        }
        homeViewModel.navigateEvent.observe(this.viewLifecycleOwner, { event ->
            if (event != null) {
                this.handleNavigationEvent(event)
            }
        }, requireBaseActivityFragment()::showSpinner, requireBaseActivityFragment()::hideSpinner)

        opportunityViewModel.opportunities.observe(
            this.viewLifecycleOwner,
            { items ->

                if (opportunityViewModel.remainingSteps.isNotEmpty()) {
                    val intent = Intent(
                        this.requireBaseActivityFragment(),
                        ActivityOnboarding::class.java)
                    startActivity(
                        intent.putExtras(
                            bundleOf(
                                "steps" to opportunityViewModel.remainingSteps
                            )))
                } else {
                    this.showRateUsDialog()
                }
            }
        ) { error ->
            requireNonNullReceiverAlt(
                "Error during loading onboarding remaining steps: $error")

            this.showRateUsDialog()
        }

        balanceAlertViewModel.balanceAlert.observe(
            this.viewLifecycleOwner,
            { item ->

                if (item != null && item.hasBalanceDue()) {
                    binding?.ineligibleAlert?.container?.show()
                    binding?.ineligibleAlert?.messageText?.setHtmlText(item.ineligibleChargeBalanceMessage)
                    // LinkMovementMethod makes the links inside the HTML message respond to taps.
                    binding?.ineligibleAlert?.messageText?.setMovementMethod(LinkMovementMethod.getInstance())

                    balanceAlertLiveData.setValue(item)
                } else {
                    binding?.ineligibleAlert?.container?.hide()
                    balanceAlertLiveData.setValue(null)
                }
            }
        ) { error ->
            balanceAlertLiveData.setValue(null)

            requireNonNullReceiverAlt("Error during loading balance alert: $error")
        }

        // The callback is added each time the view is created.
        userViewModel.employeeState.addOnPropertyChangedCallback(propertyChangedCallback)

        // These loads start only after all of the observers above are attached.
        homeViewModel.refresh()
        val repayment = balanceAlertViewModel
        repayment.balanceAlert.launch(repayment.viewModelScope, LoadBalanceAlertContinuation(repayment, null))
    }

    private fun updateArrowVisibility() {
        // Without a view there are no arrows to update.
        val pager = this.pager ?: return

        val items = pager.adapter?.count ?: 0
        val current = pager.currentItem

        // With 3 pages, item 0 hides the left arrow and shows the right one, while item 2 does the
        // reverse. With no pages, both arrows are hidden.
        binding?.pagerSection?.leftArrow?.setVisibleIf(current > firstPage)
        binding?.pagerSection?.rightArrow?.setVisibleIf(current < items - 1)
    }

    fun getPagerAdapter(): AccountPagerAdapter? {
        // The safe cast yields null when the pager is gone, has no adapter, or has another adapter
        // type.
        return pager?.adapter as? AccountPagerAdapter
    }

    val pager: ViewPager?
        get() = binding?.pagerSection?.pager

    override fun onDestroyView() {
        // Cleared before super so the fragment keeps no reference to the view hierarchy being
        // destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Recomputed on each resume so the arrows match the pager's current item.
        this.updateArrowVisibility()
    }

    companion object {

        /**
         * Index of the first carousel page; on this page the left arrow is hidden.
         */
        const val firstPage = 0
    }
}
