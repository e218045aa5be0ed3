/*
 * Hosts the main screen: a navigation host framed by a header bar, a bottom menu and a side
 * drawer, whose buttons and items are shown or hidden from the user's flags and from view-model
 * state. Destination changes and onResume feed updateHeaderForDestination, which picks a header
 * layout and locks or unlocks the drawer. onCreate wires the click and drawer listeners, the blur
 * view and keyboard tracking, plus observers that recompute menu visibility when account data or
 * balance alerts change. Polling for notification data runs only between onResume and onPause.
 * Session expiry and lock checks compare the time of last activity against fixed limits.
 */
package com.zenrador.fismobile.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.bpc.fismobile.R
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.model.user.UserInfo
import com.google.android.gms.common.api.Status
import eightbitlab.com.blurview.RenderScriptBlur
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.math.abs
import app.accounts.viewmodel.AccountListLoader
import analytics.events.AnalyticsEvents
import app.ui2.DestinationChangedListener
import app.ui2.MainClickListener
import app.ui2.MainDrawerListener
import app.ui2.SpinnerController
import app.ui2.BaseActivity
import databinding.ActivityMainBinding
import app.dialog.AlertDialogFragment
import app.quanotix.detail.EmployeeViewModel
import app.quanotix.detail.ParticipantViewModel
import home.RefreshParticipants
import org.koin.androidx.viewmodel.ext.android.getViewModel
import keyboard.ActivityCallbacks
import keyboard.ActivityLifecycleListener
import keyboard.GlobalLayoutListener
import app.notificationcenter.NotificationCenterViewModel
import app.notificationcenter.OpportunityTimerFlow as PollingResultFlow
import notifications.PollingResultHandler
import app.observers.DispatchingObserver
import observers.WindowInsetsObserver
import app.repayment.OnlineRepaymentViewModel

import app.ui.support.getActivityScope
import app.ui.support.logError
import app.ui.support.logInfo
import app.ui.CredentialStore
import app.ui.ExternalLinks
import app.ui.IncreaseIntervalErrorHandler
import app.ui.increaseIntervalFlow
import utils.observeChanges

class ActivityMain : BaseActivity<ActivityMainBinding>(R.layout.activity_main) {
	/**
	 * Taken from the activity scope rather than the plain getViewModel call the other view models
	 * use; lazy, so it is first built on use after onCreate, and onResume, onPause and the dialogs
	 * all share this one instance.
	 */
	val mainViewModel: NotificationCenterViewModel by lazy {
		getActivityScope().getViewModel(this, NotificationCenterViewModel::class, null, null)
	}
	/**
	 * Supplies the flags (loadFailed, filterChanged, sorted, sort, refreshing, expanded) that
	 * decide which menu items and store offers appear.
	 */
	val settingsViewModel: AccountListLoader by lazy {
		getViewModel(AccountListLoader::class, null, null)
	}
	private val homeViewModel: ParticipantViewModel by lazy {
		getViewModel(ParticipantViewModel::class, null, null)
	}
	private val cardViewModel: EmployeeViewModel by lazy {
		getViewModel(EmployeeViewModel::class, null, null)
	}
	private val balanceViewModel: OnlineRepaymentViewModel by lazy {
		getViewModel(OnlineRepaymentViewModel::class, null, null)
	}
	/**
	 * Holds the last value passed to setBottomBarVisible, inverted; onCreate clears it before
	 * anything else runs.
	 */
	private var bottomBarHidden = false

	/**
	 * Returns true when no user info is stored, or when it is stored and the last activity stamp
	 * is more than 900000 ms old. A stamp of 0 never expires the session. abs makes a clock set
	 * backwards count as elapsed time too.
	 */
	override fun isSessionExpired(): Boolean {
		if (deviceParameters().hasUserInfo()) {
			val push = timestampHolder().timestampMillis
			// session is considered expired after 15 minutes without activity
			if (push != 0L && abs(System.currentTimeMillis() - push) > 900000L) return true
		}
		return !deviceParameters().hasUserInfo()
	}

	/**
	 * Stricter than isSessionExpired: locks when another application instance was recorded as last
	 * opened, after more than 60000 ms idle, or with no user info. For example, a stamp 61 s old
	 * returns true here but false in isSessionExpired.
	 */
	override fun isLockRequired(): Boolean {
		// 0 means nothing was recorded, so that case skips the instance comparison.
		val old = CredentialStore.appSettings.getInt("LAST_APP_OPENED", 0)
		if (old != 0 && old != SmartHsaApplication.getInstance().hashCode()) return true
		val push = timestampHolder().timestampMillis
		if (push != 0L && abs(System.currentTimeMillis() - push) > 60000L) return true
		return !deviceParameters().hasUserInfo()
	}

	/**
	 * Location updates start first, then the participant refresh is launched in the home view
	 * model's scope, with the permission state read fresh on each call.
	 */
	fun refreshData() {
		this.locationFinder.value.startLocationUpdates()
		with(homeViewModel) {
			val hasLocationPermission = this@ActivityMain.locationFinder.value.hasLocationPermission()
			// Inside with, this is homeViewModel, so RefreshParticipants receives the view model
			// itself along with the permission flag.
			participants.launch(viewModelScope, RefreshParticipants(hasLocationPermission, this))
		}
	}

	fun navigateAfterDrawerClose(destinationId: Int) {
		if (destinationId == R.id.home_fragment) {
			// notify observers about data refresh
			if (getNavController().currentDestination?.id == R.id.home_fragment) {
				cardViewModel.employeeState.notifyChange()
			}
		}
		// The listener is one-shot: it navigates only once the close animation ends and then
		// removes itself, so later drawer closes don't navigate again.
		binding?.drawerLayout?.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
			override fun onDrawerClosed(drawerView: View) {
				// popUpTo home is inclusive only when going home, so home replaces itself instead
				// of stacking a second copy; other targets keep home beneath them.
				navigate(destinationId) { builder ->
					builder.setPopUpTo(R.id.home_fragment, destinationId == R.id.home_fragment)
				}
				binding?.drawerLayout?.removeDrawerListener(this)
			}
		})
		toggleDrawer()
	}

	fun setDrawerLocked(locked: Boolean) {
		binding?.drawerLayout?.setDrawerLockMode(
			if (locked) DrawerLayout.LOCK_MODE_LOCKED_CLOSED else DrawerLayout.LOCK_MODE_UNLOCKED
		)
	}

	fun setBottomBarVisible(enabled: Boolean) {
		bottomBarHidden = !enabled
		// The header stays hidden on the home screen even when the bar is enabled, matching
		// updateHeaderForDestination.
		binding?.header?.headerBar?.visibility =
			if (!enabled || getNavController().currentDestination?.id == R.id.home_fragment) View.GONE else View.VISIBLE
		binding?.bottomMenu?.visibility = if (enabled) View.VISIBLE else View.GONE
	}

	/**
	 * While a screen shows its own action menu along the bottom (hide false), the bottom bar gives
	 * way to it; hide true brings the bottom bar back.
	 */
	fun hideHorizontalMenu(hide: Boolean) {
		setBottomBarVisible(hide)
	}

	fun showShopDialog(options: Array<String>) {
		val injurePlus = deviceParameters().requireUserInfo()
		// Same rule as the menu_shop item in onCreate, so the dialog is reachable only when that
		// item is visible.
		val isHSA = settingsViewModel.loadFailed && injurePlus.isHSAStore()
		val isFSA = settingsViewModel.filterChanged && injurePlus.isFSAStore()

		if (isFSA || isHSA) {
			// When both stores qualify, the FSA address wins.
			val url = if (isFSA) "https://fsastore.com/" else "https://hsastore.com/"
			// The message shows only the host part of the chosen address.
			val message = getString(R.string.menu_shop_text, Uri.parse(url).host)
			val link =
				"$url?a_aid=%s&a_bid=YOUR_BANNER_ID&utm_source=%s&utm_medium=TPA+Mobile+Example+Account+Details+Coupon&utm_campaign=TPA+Partner"
			showDialog(AlertDialogFragment.FACTORY.newInstance(null, message, *options) { id ->
				if (id == options.size - 1) {
					val oppSummary = mainViewModel.opportunitySummary.value
					val aid = oppSummary?.xTpaAid
					val utm = oppSummary?.xTpaUtmSource
					val url = String.format(link, aid, utm)
					ExternalLinks.openLink(this, url)
				}
			}, false)
		}
	}

	fun toggleDrawer() {
		// A missing binding counts as closed, and the open call then does nothing.
		val open = binding?.drawerLayout?.isDrawerOpen(GravityCompat.START) ?: false
		if (open) {
			binding?.drawerLayout?.closeDrawer(GravityCompat.START)
		} else {
			binding?.drawerLayout?.openDrawer(GravityCompat.START)
		}
	}

	/** Opens the side menu from the home screen's menu button: [toggleDrawer], the drawer being closed there. */
	fun openMenu() = toggleDrawer()

	/**
	 * Home hides the header and shows the bottom menu. Otherwise three layouts apply: on profile2,
	 * home and log-out buttons; on screens without profile2 in the back stack, menu, profile and
	 * alert buttons with the drawer unlocked; on screens reached from profile2, a back button with
	 * the drawer locked.
	 */
	fun updateHeaderForDestination(destination: NavDestination) {
		val showMenu = destination.id != R.id.home_fragment
		if (showMenu) {
			val homeMenuId: Int
			val menuId: Int
			val backMenuId: Int
			val logOutId: Int
			val profileId: Int
			// The alert icon defaults to INVISIBLE, keeping its space, and becomes visible only on
			// ordinary screens other than the notification center.
			var alertIconId = View.INVISIBLE
			val bottomMenuId: Int
			when {
				destination.id == R.id.profile2_fragment -> {
					setDrawerLocked(true)
					homeMenuId = View.VISIBLE
					backMenuId = View.GONE
					profileId = View.INVISIBLE
					logOutId = View.VISIBLE
					menuId = View.GONE
					bottomMenuId = View.GONE
				}
				!hasDestinationInBackStack(R.id.profile2_fragment) -> {
					if (destination.id != R.id.notification_center_fragment) {
						alertIconId = View.VISIBLE
					}
					setDrawerLocked(false)
					homeMenuId = View.GONE
					backMenuId = View.GONE
					profileId = View.VISIBLE
					logOutId = View.GONE
					menuId = View.VISIBLE
					bottomMenuId = View.VISIBLE
				}
				else -> {
					setDrawerLocked(true)
					homeMenuId = View.GONE
					backMenuId = View.VISIBLE
					profileId = View.VISIBLE
					logOutId = View.GONE
					menuId = View.GONE
					bottomMenuId = View.GONE
				}
			}
			findViewById<View>(R.id.header_menu_home).visibility = homeMenuId
			findViewById<View>(R.id.header_menu).visibility = menuId
			findViewById<View>(R.id.header_menu_back).visibility = backMenuId
			findViewById<View>(R.id.header_logout).visibility = logOutId
			findViewById<View>(R.id.header_profile).visibility = profileId
			findViewById<View>(R.id.header_alert_icon).visibility = alertIconId
			findViewById<View>(R.id.bottom_menu).visibility = bottomMenuId
		} else {
			findViewById<View>(R.id.bottom_menu).visibility = View.VISIBLE
		}

		binding?.header?.headerBar?.visibility = if (showMenu) View.VISIBLE else View.GONE
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		when (requestCode) {
			// Refreshes data and returns to home.
			802 -> {
				refreshData()
				navigate(R.id.home_fragment)
			}
			// Result of adding a card to the wallet. Success shows a dialog, a cancel is only
			// logged, and any other unknown code shows nothing.
			600 -> {
				val dialog = when (resultCode) {
					Activity.RESULT_OK -> AlertDialogFragment.FACTORY.newInstance(
						getString(R.string.goodbuyrxcard_wallet_dialog_title),
						getString(R.string.goodbuyrxcard_wallet_success_message),
						getString(R.string.ok)
					)
					Activity.RESULT_CANCELED -> {
						logInfo("Cancelled adding card to google api")
						return
					}
					// Google Pay reports an error with result code 1
					1 -> {
						val status = data?.getParcelableExtra<Status>("com.google.android.gms.common.api.AutoResolveHelper.status")
						// Falls back from the status message to the status text, then to an empty
						// string, so a missing extra still logs.
						val errorMessage = status?.statusMessage ?: status?.toString() ?: ""
						logError("Error during adding card to Google Pay: $errorMessage")
						AlertDialogFragment.FACTORY.newInstance(
							getString(R.string.goodbuyrxcard_wallet_dialog_title),
							getString(R.string.goodbuyrxcard_wallet_failure_message),
							getString(R.string.ok)
						)
					}
					else -> return
				}
				showDialog(dialog)
			}
		}
	}

	override fun onBackPressed() {
		val currentDestination = getNavController().currentDestination
		val root = getNavController().graph
		// Only the start destination of the top-level graph asks to sign out; a nested graph's
		// start has a different parent and pops normally.
		if (currentDestination != null &&
			currentDestination.parent === root &&
			currentDestination.id == root.startDestination
		) showSignOutDialog()
		else super.onBackPressed()
	}

	fun requestCameraPermission() {
		// The result arrives in onRequestPermissionsResult under request code 803.
		ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 803)
	}

	/**
	 * A screen needs the camera but the permission is not granted: it is asked for again.
	 */
	fun onCameraPermissionMissing() {
		requestCameraPermission()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// Reset before super.onCreate, which may already trigger navigation callbacks that read
		// the header state.
		bottomBarHidden = false
		super.onCreate(savedInstanceState)
		// Indices 0 to 5 tell the one MainClickListener class which header button was pressed.
		binding?.header?.menuButton?.setOnClickListener(MainClickListener(this, 0))
		findViewById<View>(R.id.header_menu_home).setOnClickListener(MainClickListener(this, 1))
		findViewById<View>(R.id.header_menu_back).setOnClickListener(MainClickListener(this, 2))
		findViewById<View>(R.id.header_logout).setOnClickListener(MainClickListener(this, 3))
		findViewById<View>(R.id.header_profile).setOnClickListener(MainClickListener(this, 4))
		findViewById<View>(R.id.header_alert_icon)?.setOnClickListener(MainClickListener(this, 5))
		// A transparent scrim leaves the content undimmed behind the open drawer.
		binding?.drawerLayout?.setScrimColor(ContextCompat.getColor(this, R.color.transparent))
		binding?.drawerLayout?.addDrawerListener(MainDrawerListener(this))
		val windowBackground = window.decorView.background
		val contentLayout = binding?.contentLayout
		if (contentLayout != null) {
			// The blur is configured but left disabled and not auto-updating, so it draws nothing
			// until enabled elsewhere.
			binding?.blurView?.setupWith(contentLayout)
				?.setFrameClearDrawable(windowBackground)
				?.setBlurAlgorithm(RenderScriptBlur(this))
				?.setBlurRadius(4f)
				?.setBlurAutoUpdate(false)
				?.setHasFixedTransformationMatrix(true)
				?.setBlurEnabled(false)
		}

		// keyboard visibility tracking needs a resizable window
		val insetsObserver = WindowInsetsObserver(this)
		// Masking with SOFT_INPUT_ADJUST_NOTHING leaves that same value only when the window uses
		// adjust-nothing; then require throws IllegalArgumentException and onCreate stops.
		val softInputMode = window.attributes.softInputMode and
				WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST and
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
		require(softInputMode != WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) {
			"Parameter:activity window SoftInputMethod is SOFT_INPUT_ADJUST_NOTHING. In this case window will not be resized" }
		val contentView = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
		val globalLayout = GlobalLayoutListener(contentView, insetsObserver)
		contentView.viewTreeObserver.addOnGlobalLayoutListener(globalLayout)
		val lifecycleListener = ActivityLifecycleListener(this, globalLayout)
		// Registered on the application, so the callbacks can tie the layout listener to this
		// activity's lifecycle.
		application.registerActivityLifecycleCallbacks(ActivityCallbacks(this, lifecycleListener))

		// A restored activity reloads user info from storage and restarts the session timer.
		if (savedInstanceState != null) {
			deviceParameters().userInfo = CredentialStore.getUserInfoHolder().load() as UserInfo
			sessionTimer().start()
		}

		// Runs on every accounts change and recomputes both menus from the current flags; the same
		// conditions are repeated for items present in both menus.
		settingsViewModel.accounts.observeChanges(this, {
			val userInfo = deviceParameters().requireUserInfo()
			val loadFailed = settingsViewModel.loadFailed
			val filterChanged = settingsViewModel.filterChanged
			val sorted = settingsViewModel.sorted
			val sort = settingsViewModel.sort
			val refreshing = settingsViewModel.refreshing
			// Claims items show while refreshing as well as once sorted.
			val claimsVisible = refreshing || sorted
			binding?.bottomMenu?.setItemVisible(R.id.funding_calculator_graph, loadFailed && userInfo.isJalleTecVisible())
			binding?.bottomMenu?.setItemVisible(R.id.claims_portal, claimsVisible)
			binding?.bottomMenu?.setItemVisible(R.id.find_care_graph, userInfo.isQuanoTixVisible())
			val hsa = loadFailed && userInfo.isHSAStore()
			val fsa = filterChanged && userInfo.isFSAStore()
			binding?.sideMenu?.setItemVisible(R.id.menu_shop, hsa || fsa)
			binding?.sideMenu?.setItemVisible(R.id.side_menu_group_save_for_the_future, loadFailed)
			binding?.sideMenu?.setItemVisible(R.id.bill_pay_list, sorted || sort)
			binding?.sideMenu?.setItemVisible(R.id.bill_pay_withdrawal_account, sorted || sort)
			binding?.sideMenu?.setItemVisible(R.id.claims_portal, claimsVisible)
			binding?.sideMenu?.setItemVisible(R.id.medicine_cabinet_graph, userInfo.isZenviLioVisible())
			binding?.sideMenu?.setItemVisible(R.id.find_pharmacy_fragment, userInfo.isFindPharmacyVisible())
			binding?.sideMenu?.setItemVisible(R.id.renvavik_saving_card_fragment, userInfo.isRenvaVikRxVisible())
			binding?.sideMenu?.setItemVisible(R.id.find_care_graph, userInfo.isQuanoTixVisible())
			binding?.sideMenu?.setItemVisible(R.id.drug_search_graph, userInfo.isDrugSearchVisible())
			binding?.sideMenu?.setItemVisible(R.id.funding_calculator_graph, loadFailed && userInfo.isJalleTecVisible())
			binding?.sideMenu?.setItemVisible(R.id.faq_fragment, true)
			binding?.sideMenu?.setItemVisible(R.id.eligible_expenses_fragment, true)
			binding?.sideMenu?.let { sideMenu ->
				// "About us" is shown when the asset exists or a non-blank text is configured
				val assetPath = "strings/about.html"
				val lastSlash = assetPath.lastIndexOf('/')
				// The path holds a slash, so the else branch runs: it lists the strings asset
				// folder and looks for about.html in it.
				val notHidden = if (lastSlash < 0) {
					val list = SmartHsaApplication.getInstance().assets.list(assetPath)
					list?.isNotEmpty() == true
				} else {
					val list = SmartHsaApplication.getInstance().assets.list(assetPath.substring(0, lastSlash))
					list != null && list.contains(assetPath.substring(lastSlash + 1))
				}
				// The configured text is checked only when the asset is absent.
				val hasCustomText = !notHidden && !SmartHsaApplication.getInstance().getString(R.string.about_us_text).isBlank()
				val aboutUsVisible = notHidden || hasCustomText
				sideMenu.setItemVisible(R.id.about_us_fragment, aboutUsVisible)
			}
			binding?.sideMenu?.setItemVisible(R.id.investments_accounts_fragment, settingsViewModel.expanded)
			binding?.sideMenu?.setItemVisible(R.id.tpa_stream_portal, userInfo.isTpaStreamVisible())
		})

		balanceViewModel.balanceAlert.observeChanges(this, { alert ->
			alert?.apply {
				binding?.sideMenu?.setItemVisible(R.id.online_repayment_graph, hasBalanceDue())
			}
		})

		mainViewModel.data.observe(this, DispatchingObserver(this))
	}

	override fun onResume() {
		super.onResume()
		// The destination listener fires only on change, so the header is redrawn here for the
		// screen already shown.
		getNavController().currentDestination?.let(::updateHeaderForDestination)
		val viewModel = mainViewModel
		// Cancelling first keeps a single polling job, even if onResume runs twice without
		// onPause.
		viewModel.cancelJob()
		// Errors from the tick flow go to the handler, so the polling chain is not ended by a
		// thrown exception.
		val ticks = increaseIntervalFlow(30, 8).catch(IncreaseIntervalErrorHandler(null) as suspend FlowCollector<Unit>.(Throwable) -> Unit)
		// Stored in the view model so onPause can cancel it; it runs in viewModelScope, which
		// outlives a single resume.
		viewModel.pollingJob = PollingResultFlow(ticks)
			.onEach(PollingResultHandler(viewModel))
			.launchIn(viewModel.viewModelScope)
	}

	override fun onPause() {
		super.onPause()
		mainViewModel.cancelJob()
	}

	override fun registerNavigationListener() {
		getNavController().addOnDestinationChangedListener(DestinationChangedListener(this))
	}

	override fun createNavController(): NavController {
		// The navigation host must be the fragment in content_container.
		return (supportFragmentManager.findFragmentById(R.id.content_container) as NavHostFragment).navController
	}

	fun showSignOutDialog() {
		showDialog(AlertDialogFragment.FACTORY.newInstance(
			null,
			getString(R.string.sign_out_dialog_message),
			getString(R.string.cancel),
			getString(R.string.ok)
		) { id -> if (id == 1) signOut() })
	}

	fun showMessageDialog(message: String, buttons: Array<String>) {
		// Buttons are read from the end: with [Later, No, Yes], Yes opens the app's store page and
		// marks rating done, No logs a denial and also marks it, and Later does nothing. With two
		// buttons, the denial is logged but not marked.
		val dialog = AlertDialogFragment.FACTORY.newInstance(null, message, *buttons) { buttonIndex ->
			when {
				buttonIndex == buttons.size - 1 -> {
					analytics().logEvent(AnalyticsEvents.NOTIFICATION_METHOD_SELECTED)
					ExternalLinks.openLink(this, "market://details?id=com.bpc.fismobile")
					CredentialStore.markRateUsCompleted()
				}
				buttonIndex == buttons.size - 2 -> {
					analytics().logEvent(AnalyticsEvents.RATING_DENIED)
					if (buttons.size == 3) {
						CredentialStore.markRateUsCompleted()
					}
				}
			}
		}
		showDialog(dialog, false)
	}

	companion object {
		/**
		 * A compile-time constant of 0, readable from other classes through the companion without
		 * an instance.
		 */
		const val DEFAULT_INDEX = 0
	}
}
