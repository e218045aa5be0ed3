/*
 * Shows the delivery methods of the notification method held in a view model shared across the
 * message settings graph as a selectable grid, and saves the user's choice. onViewCreated fills
 * the title and grid from that method, sorted by the declaration order of each DeliveryMethodType.
 * Picking an item logs an analytics event and asks the view model to update the method. The view
 * model's update result drives the spinner and, on success, refreshes the activity-scoped
 * notification center view model and goes back. The binding exists only from onCreateView to
 * onDestroyView.
 */
package com.zenrador.fismobile.fragment.messages

import analytics.events.AnalyticsEvents
import analytics.events.NotificationEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.ui3.BaseOnboardingFragment
import com.bpc.fismobile.R
import com.zenrador.fismobile.model.notification.DeliveryMethodType
import com.zenrador.fismobile.view.GridSelectableView
import com.zenrador.fismobile.view.elements
import databinding.FragmentMessageSettingItemBinding
import app.notificationcenter.NotificationCenterViewModel
import onboarding.OnboardingStep
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.profile.viewmodel.NotificationMethodViewModel
import app.ui.requireBaseActivityFragment as onboardingActivity
import app.ui.requireOnboardingActivity as onboardingHost
import app.ui.support.requireNonNullReceiver

/**
 * Defines view for selection of delivery methods for a given message type
 */
class MessageSettingItemFragment : BaseOnboardingFragment() {

	private val activityViewModel: NotificationCenterViewModel by sharedViewModel()

	/**
	 * Scoped to the message_settings_graph back stack entry, so it holds the notificationMethod
	 * set by other screens in that graph; that entry must be on the back stack when this field is
	 * first read.
	 */
	private val viewModel: NotificationMethodViewModel by sharedViewModel(from = {
		findNavController().getBackStackEntry(R.id.message_settings_graph)
	})

	/**
	 * Non-null only between onCreateView and onDestroyView; the safe calls below skip UI work when
	 * it is null.
	 */
	private var binding: FragmentMessageSettingItemBinding? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val b = DataBindingUtil.inflate<FragmentMessageSettingItemBinding>(
			inflater,
			R.layout.fragment_message_setting_item,
			null,
			false
		)
		binding = b
		return b.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// With no method set, the title and grid stay empty and no selection listener is attached,
		// but the update result is still observed.
		val method = viewModel.notificationMethod
		if (method != null) {
			binding?.titleLayout?.setSubtitle(method.name)
			binding?.titleLayout?.help = method.desctiption
			// Each delivery method is paired with its type so the list can be sorted by type
			// before the types are dropped. EMAIL and MOBILE get their own view types and every
			// other type gets a plain text view. For example, input [MOBILE, EMAIL] comes out
			// EMAIL first if EMAIL is declared earlier in the enum.
			binding?.gridView?.elements = method.deliveryMethods
				.map { Pair(it.methodType, GridSelectableView.SelectableValue(getString(it.methodType.typeId), it.methodType,
						when (it.methodType) {
							DeliveryMethodType.EMAIL -> GridSelectableView.ViewType.EMAIL_TEXT_VIEW
							DeliveryMethodType.MOBILE -> GridSelectableView.ViewType.MOBILE_TEXT_VIEW
							else -> GridSelectableView.ViewType.TEXT_VIEW
						},
						isEnabled = it.enabled)) }
				.sortedWith(DeliveryMethodComparator())
				.map { it.second }

			// additionalInfo carries the DeliveryMethodType placed in each SelectableValue above,
			// which is why the cast in the update call holds.
			binding?.gridView?.setOnItemSelectedListener { value ->
				val logger = onboardingActivity().navController()
				val event = NotificationEvent(method.name, value.additionalInfo.toString())
				logger.logEvent(AnalyticsEvents.NOTIFICATION_METHOD_SELECTED, event)
				viewModel.updateNotificationMethod(value.additionalInfo as DeliveryMethodType)
			}
		}

		// Refreshing the notification center data before going back lets the previous screen show
		// the saved choice.
		viewModel.updateResult.observe(
			viewLifecycleOwner,
			onSuccess = {
				activityViewModel.refresh()
				onboardingActivity().onBackPressed()
			},
			onRequest = onboardingActivity()::showSpinner,
			onComplete = onboardingActivity()::hideSpinner,
			onFailure = { e ->
				onboardingActivity().showError(e)
				requireNonNullReceiver("Error saving message settings: $e")
			}

		)
	}

	/**
	 * Starts the SignUpForAlerts onboarding step through the navigator, with the onboarding host
	 * activity.
	 */
	override fun onSetupListeners() {
		onboardingNavigator().start(OnboardingStep.SignUpForAlerts, onboardingHost())
	}

	override fun onDestroyView() {
		// Cleared before super so the binding does not keep the destroyed view alive.
		binding = null
		super.onDestroyView()
	}

	/**
	 * Compares by enum ordinal, so grid order does not depend on the order the methods arrive in.
	 * Equal types compare as 0, and because sortedWith is stable they keep their incoming order.
	 */
	private class DeliveryMethodComparator : Comparator<Pair<DeliveryMethodType, GridSelectableView.SelectableValue>> {
		override fun compare(
			o1: Pair<DeliveryMethodType, GridSelectableView.SelectableValue>,
			o2: Pair<DeliveryMethodType, GridSelectableView.SelectableValue>
		): Int {
			return compareValues(o1.first.ordinal, o2.first.ordinal)
		}

	}

	companion object {
		const val REQUEST_CODE = 0
	}
}
