/*
 * Turns a tap on a menu item of the activity details screen into the matching step: each branch
 * first logs an analytics event through the base activity fragment, then either shows the receipt
 * dialog or navigates to another screen. The listener holds only the details fragment. It reads
 * that fragment's nav args, account settings, launchers and binding when the tap happens, not when
 * the listener is built.
 */
package accountactivity

import analytics.events.AnalyticsEvents
import app.menu.HorizontalMenuItem
import app.ui.navigateIfNotCurrent
import app.ui.navigateWithSpecs
import app.ui.requireBaseActivityFragment
import app.webview.AccountActivityFragmentArgs
import com.bpc.fismobile.R
import com.zenrador.fismobile.fragment.accountactivity.AccountActivityAction
import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment
import com.zenrador.fismobile.model.accountactivity.AccountActivityItems

class AccountActivityActionListener(
    private val fragment: AccountActivityDetailsFragment
) : (HorizontalMenuItem) -> Unit {
    override fun invoke(action: HorizontalMenuItem) {
        // The cast is unchecked at compile time, so a menu item whose action is not an
        // AccountActivityAction throws ClassCastException here; the else branch only catches
        // AccountActivityAction values that have no branch of their own.
        when (action.action as AccountActivityAction) {
            AccountActivityAction.ADD_RECEIPT -> {
                fragment.requireBaseActivityFragment()
                    .analytics
                    .logEvent(AnalyticsEvents.ADD_RECEIPT_OPENED)

                // Shown in the child fragment manager under the "ReceiptDialog" tag, and given the
                // fragment's picture and file launchers; cancelled, it leaves no action selected.
                AccountActivityDetailsFragment.viewModelOf(fragment)
                    .also { it.dismissCallback = { fragment.binding?.menuView?.clear() } }
                    .createReceiptDialog(fragment.takePictureLauncher, fragment.pickFileLauncher)
                    .also { dialog ->
                        dialog.show(fragment.childFragmentManager, "ReceiptDialog")
                    }
            }

            AccountActivityAction.MARK_AS_PAID -> {
                fragment.requireBaseActivityFragment()
                    .analytics
                    .logEvent(AnalyticsEvents.MARK_AS_PAID_OPENED_FROM_ACTIVITY)

                // The mark-as-paid screen takes a list of items, so the single item from this
                // screen's nav args is wrapped into a one-item AccountActivityItems.
                AccountActivityItems()
                    .also { it.add(fragment.navArgs.accountActivityItem) }
                    .run { navigateWithSpecs(
                        fragment = fragment,
                        id = R.id.mark_as_paid_fragment,
                        args = MarkAsPaidFragmentArgs(this).toBundle(),
                        specsKey = OpenAccountActivityAction.INSTANCE
                    ) }
            }

            AccountActivityAction.ADD_EXPENSE,
            AccountActivityAction.PAY_CLAIM -> {
                fragment.requireBaseActivityFragment()
                    .analytics
                    .logEvent(AnalyticsEvents.EXPENSE_PORTAL_OPENED)

                // ADD_EXPENSE and PAY_CLAIM both open the claims portal. The activity item is
                // passed along only when it can be reimbursed with a claim and the account allows
                // at least one of adding an expense or paying a claim; for example, a reimbursable
                // item with both settings false opens the portal with no arguments.
                if (fragment.navArgs.accountActivityItem.canBeReimbursedWithClaim &&
                    (fragment.accountSettings.canAddExpense || fragment.accountSettings.canPayClaim)) {
                    fragment.navigateIfNotCurrent(
                        id = R.id.claims_portal,
                        args = AccountActivityFragmentArgs(
                            fragment.navArgs.accountActivityItem
                        ).toBundle()
                    )
                } else {
                    fragment.navigateIfNotCurrent(
                        id = R.id.claims_portal
                    )
                }
            }

            else -> throw IllegalStateException("Unexpected action type: ${action.action}")
        }
    }
}
