/*
 * Serves as one View.OnClickListener class for twenty-four unrelated click actions, covering
 * message rows, repayment rows, opportunities, profile and settings menus, sign-up, filters,
 * search, menus and decor views. Each constructor stores a fixed kind number plus two captured
 * objects, target and argument, and onClick switches on kind to cast them back and run that
 * action. Most actions first check that their captured objects are non-null. They then hand the
 * click on to a callback, view model, analytics logger or navigation helper reached through those
 * objects. The instance keeps no state of its own beyond its three final fields.
 */
package app.ui.messages;

import analytics.events.AnalyticsAction;
import analytics.events.ControlEvent;
import analytics.events.AnalyticsEvents;
import analytics.events.BaseEvent;
import analytics.events.NavController2;
import analytics.events.OpportunityEvent;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;

import app.activityowner.AccountSelectionViewHolder;
import app.activityowner.HsaContributionAdapter;
import databinding.FragmentRegisterUnableToRegisterBinding;
import databinding.SelectableCurrencyEditItemBinding;
import app.exceptions.OperationCanceledException;
import app.filter.FilterDialogView;
import app.filter.FilterGroupItem;
import app.filter.FilterGroupItemView;
import app.filter.SelectItemAdapter;
import app.filter.TextViewHolder;
import app.filter.TitledTag;
import app.quanotix.detail.QuanoTixItem;
import app.quanotix.views.QuanoTixViews;
import app.mfa.TwoFactorFragment2;
import app.menu.HorizontalMenuAdapter;
import app.menu.HorizontalMenuItem;
import app.navigation.NavDefaults;
import app.opportunities.OpportunityViewHolder;
import app.profile.viewmodel.TwoFaViewModel;
import repaymentui.OnlineRepaymentAdapter;
import app.repayment.ui.ActivityRowData;
import app.ui.Callback;
import app.ui.ConsumableLiveData;
import app.ui.Selectable;
import app.ui.ViewExtensionsKt;
import app.ui.decor.BottomDecor;
import app.ui.decor.ToolbarDecor;
import app.ui.support.CommonUtilsKt;
import app.ui2.SpinnerController;
import accountactivity.AccountActivityDiffCallback;
import signup.VerificationCodeViewModel;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.fragment.opportunities.InsuranceProviderSuccessFragment;
import com.zenrador.fismobile.fragment.profile.Profile2Fragment;
import com.zenrador.fismobile.fragment.settings.SettingsFragment;
import com.zenrador.fismobile.fragment.signup.UnableToRegisterFragment;
import com.zenrador.fismobile.model.account.Account;
import com.zenrador.fismobile.model.communications.CommunicationItem;
import com.zenrador.fismobile.model.quanotix.Location;
import com.zenrador.fismobile.model.opportunity.MaxOutAccountInfo;
import com.zenrador.fismobile.model.opportunity.Opportunity;
import com.zenrador.fismobile.model.opportunity.OpportunityType;
import com.zenrador.fismobile.model.profile.HsaContributionAccount;
import com.zenrador.fismobile.view.CurrencyEditTextView;
import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.SearchEditText;
import com.zenrador.fismobile.view.bottommenu.BottomMenuView;
import com.zenrador.fismobile.view.expense.EligibleExpenseFilterView;
import com.zenrador.fismobile.view.quanoTix.QuanoTixMainTileView;
import com.zenrador.fismobile.view.menu.PillMenuView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ClickActionListener implements View.OnClickListener {
    // Selects which click action onClick performs
    public final int kind;
    /**
     * The second captured object. Its type depends on kind, and for some kinds it is the owning
     * fragment, view or adapter rather than the clicked item.
     */
    public final Object argument;
    /**
     * The first captured object. Each constructor fixes kind together with the types onClick will
     * cast target and argument to, so the three fields always come as a matching set.
     */
    public final Object target;

    /**
     * Kind 0: a click on a message row forwards the communication item to the holder's parent
     * listener.
     */
    public ClickActionListener(MessageViewHolder2 messageViewHolder2, CommunicationItem communicationItem) {
        this.kind = 0;
        this.target = messageViewHolder2;
        this.argument = communicationItem;
    }

    /**
     * Kind 1: forwards the row's item to the adapter's click listener, if one is set.
     */
    public ClickActionListener(OnlineRepaymentAdapter activityRowAdapter, ActivityRowData activityRowData) {
        this.kind = 1;
        this.target = activityRowAdapter;
        this.argument = activityRowData;
    }

    /**
     * Kind 2: logs that home was opened, then navigates to the home destination from the fragment.
     */
    public ClickActionListener(View view, InsuranceProviderSuccessFragment insuranceProviderSuccessFragment) {
        this.kind = 2;
        this.target = view;
        this.argument = insuranceProviderSuccessFragment;
    }

    /**
     * Kind 3: the model object is target and the view holder is argument, the reverse of the order
     * used by kinds 0 and 1.
     */
    public ClickActionListener(Opportunity opportunity, OpportunityViewHolder opportunityViewHolder) {
        this.kind = 3;
        this.target = opportunity;
        this.argument = opportunityViewHolder;
    }

    /**
     * Kind 4: toggles the row's selection switch, but only for accounts a dependent may select.
     */
    public ClickActionListener(Selectable selectable, AccountSelectionViewHolder accountSelectionViewHolder) {
        this.kind = 4;
        this.target = selectable;
        this.argument = accountSelectionViewHolder;
    }

    public ClickActionListener(HsaContributionAdapter hsaContributionAdapter, HsaContributionAccount hsaContributionAccount) {
        this.kind = 5;
        this.target = hsaContributionAdapter;
        this.argument = hsaContributionAccount;
    }

    /**
     * Kinds 6 and 7 map a menu action of the parent fragment to a navigation destination.
     */
    public ClickActionListener(Profile2Fragment profile2Fragment, Profile2Fragment.ProfileAction profileAction) {
        this.kind = 6;
        this.target = profile2Fragment;
        this.argument = profileAction;
    }

    public ClickActionListener(SettingsFragment settingsFragment, SettingsFragment.SettingsAction settingsAction) {
        this.kind = 7;
        this.target = settingsFragment;
        this.argument = settingsAction;
    }

    /**
     * Kind 8: opens the dialer with the phone number shown on the unable-to-register screen.
     */
    public ClickActionListener(UnableToRegisterFragment unableToRegisterFragment, View view) {
        this.kind = 8;
        this.target = unableToRegisterFragment;
        this.argument = view;
    }

    /**
     * Kind 9: requests a new verification code, by phone or by SMS message, depending on the
     * form's error state.
     */
    public ClickActionListener(VerificationCodeViewModel verificationCodeViewModel, TwoFactorFragment2 twoFactorFragment2) {
        this.kind = 9;
        this.target = verificationCodeViewModel;
        this.argument = twoFactorFragment2;
    }

    /**
     * Kind 10: pushes a freshly produced value into the live data on each click.
     */
    public ClickActionListener(ConsumableLiveData consumableLiveData, Function0 function0) {
        this.kind = 10;
        this.target = consumableLiveData;
        this.argument = function0;
    }

    public ClickActionListener(GridSelectableView.SelectableViewHolder selectableViewHolder, GridSelectableView.SelectableAdapter selectableAdapter) {
        this.kind = 11;
        this.target = selectableViewHolder;
        this.argument = selectableAdapter;
    }

    /**
     * Kind 12. This constructor is told apart from the kind 16 constructor only by the type of its
     * second parameter.
     */
    public ClickActionListener(Function1 function1, SearchEditText searchEditText) {
        this.kind = 12;
        this.target = function1;
        this.argument = searchEditText;
    }

    /**
     * Kind 13: logs and selects a bottom navigation item.
     */
    public ClickActionListener(androidx.appcompat.view.menu.MenuItemImpl bottomMenuItem, BottomMenuView bottomMenuView) {
        this.kind = 13;
        this.target = bottomMenuItem;
        this.argument = bottomMenuView;
    }

    public ClickActionListener(FilterGroupItem filterGroupItem, FilterGroupItemView filterGroupItemView) {
        this.kind = 14;
        this.target = filterGroupItem;
        this.argument = filterGroupItemView;
    }

    public ClickActionListener(FilterDialogView filterDialogView, SelectItemAdapter selectItemAdapter) {
        this.kind = 15;
        this.target = filterDialogView;
        this.argument = selectItemAdapter;
    }

    public ClickActionListener(Function1 function1, TitledTag titledTag) {
        this.kind = 16;
        this.target = function1;
        this.argument = titledTag;
    }

    public ClickActionListener(View.OnClickListener onClickListener, EligibleExpenseFilterView eligibleExpenseFilterView) {
        this.kind = 17;
        this.target = onClickListener;
        this.argument = eligibleExpenseFilterView;
    }

    /**
     * Kind 18: the location may be null, in which case the click does nothing; the listener must
     * be non-null.
     */
    public ClickActionListener(Location location, Function1 function1) {
        this.kind = 18;
        this.target = location;
        this.argument = function1;
    }

    public ClickActionListener(QuanoTixItem quanoTixItem, QuanoTixMainTileView quanoTixMainTileView) {
        this.kind = 19;
        this.target = quanoTixItem;
        this.argument = quanoTixMainTileView;
    }

    public ClickActionListener(HorizontalMenuAdapter horizontalMenuAdapter, HorizontalMenuItem horizontalMenuItem) {
        this.kind = 20;
        this.target = horizontalMenuAdapter;
        this.argument = horizontalMenuItem;
    }

    public ClickActionListener(PillMenuView.PillMenuItem pillMenuItem, PillMenuView pillMenuView) {
        this.kind = 21;
        this.target = pillMenuItem;
        this.argument = pillMenuView;
    }

    /**
     * Kinds 22 and 23 take the same MenuItem first and are told apart only by the decor type that
     * follows.
     */
    public ClickActionListener(MenuItem menuItem, ToolbarDecor toolbarDecor) {
        this.kind = 22;
        this.target = menuItem;
        this.argument = toolbarDecor;
    }

    public ClickActionListener(MenuItem menuItem, BottomDecor bottomDecor) {
        this.kind = 23;
        this.target = menuItem;
        this.argument = bottomDecor;
    }

    /**
     * Runs the action chosen by kind. The clicked view is read only by kinds 3, 11, 14, 17 and 20;
     * the others reach the activity through their captured objects.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Set only by kind 13, to the analytics event that matches the tapped bottom menu item, or
        // null.
        ControlEvent analyticsEvent;
        // Filled only by kind 3. Opportunity types outside the mapped cases leave it at this
        // initial value, and that value is what gets logged.
        String eventName = "";
        switch (this.kind) {
            case 0:
                MessageViewHolder2 messageViewHolder2 = (MessageViewHolder2) this.target;
                CommunicationItem communicationItem = (CommunicationItem) this.argument;
                // Each case first checks its captured objects with checkNotNullParameter, which
                // throws if one is null.
                Intrinsics.checkNotNullParameter(messageViewHolder2, "this$0");
                Intrinsics.checkNotNullParameter(communicationItem, "$message");
                messageViewHolder2.parent.onMessageSelected(communicationItem);
                return;
            case 1:
                OnlineRepaymentAdapter activityRowAdapter = (OnlineRepaymentAdapter) this.target;
                ActivityRowData activityRowData = (ActivityRowData) this.argument;
                Intrinsics.checkNotNullParameter(activityRowAdapter, "this$0");
                Intrinsics.checkNotNullParameter(activityRowData, "$item");
                // A missing listener makes the click a no-op.
                Function1 itemClickListener = activityRowAdapter.getClickListener();
                if (itemClickListener != null) {
                    itemClickListener.invoke(activityRowData.item);
                    return;
                }
                return;
            case 2:
                View fragmentView = (View) this.target;
                InsuranceProviderSuccessFragment insuranceProviderSuccessFragment = (InsuranceProviderSuccessFragment) this.argument;
                int insuranceClinit = InsuranceProviderSuccessFragment.CLINIT;
                Intrinsics.checkNotNullParameter(fragmentView, "$view");
                Intrinsics.checkNotNullParameter(insuranceProviderSuccessFragment, "this$0");
                // Logs before navigating, using the analytics object of the base activity that
                // hosts the captured view.
                NavController2.logEvent$default(ViewExtensionsKt.requireBaseActivity(fragmentView).getAnalytics(), AnalyticsEvents.HOME_OPENED, null, 2);
                ViewExtensionsKt.navigateIfNotCurrent(insuranceProviderSuccessFragment, R.id.home_fragment, null, false, 6);
                return;
            case 3:
                Opportunity opportunity = (Opportunity) this.target;
                OpportunityViewHolder opportunityViewHolder = (OpportunityViewHolder) this.argument;
                int opportunityClinit = OpportunityViewHolder.CLINIT;
                Intrinsics.checkNotNullParameter(opportunity, "$opportunity");
                Intrinsics.checkNotNullParameter(opportunityViewHolder, "this$0");
                OpportunityType type = opportunity.getType();
                // A null type maps to -1, which matches no case, so the event name keeps its
                // initial value. The switch handles keys 1 to 15.
                switch (type == null ? -1 : OpportunityViewHolder.eventCase(type)) {
                    case 1:
                        eventName = "Use calculator";
                        break;
                    case 2:
                        eventName = "Prescription drug savings";
                        break;
                    case 3:
                        eventName = "Add direct deposit";
                        break;
                    case 4: {
                        MaxOutAccountInfo maxOutAccountInfo = opportunity.getMaxOutAccountInfo();
                        // A missing info object also gives null here, which the next check treats
                        // as the current year.
                        Boolean isCurrentYear = maxOutAccountInfo == null ? null : maxOutAccountInfo.isCurrentYear();
                        // An unknown year counts as the current year
                        if (Intrinsics.areEqual(isCurrentYear, Boolean.TRUE) || isCurrentYear == null) {
                            eventName = "Current year HSA";
                            break;
                        }
                        if (!Intrinsics.areEqual(isCurrentYear, Boolean.FALSE)) {
                            throw new OperationCanceledException(4);
                        }
                        eventName = "Prior year HSA";
                        break;
                    }
                    case 5:
                        eventName = "Electronic statements";
                        break;
                    case 6:
                        eventName = "Add insurance";
                        break;
                    case 7:
                        eventName = "Add phone number";
                        break;
                    case 8:
                        eventName = "Sign up for alerts";
                        break;
                    case 9:
                        eventName = "Electronic tax forms";
                        break;
                    case 10:
                        eventName = "Add email";
                        break;
                    case 11:
                        eventName = "Add geolocation";
                        break;
                    case 12:
                        eventName = "Add receipt";
                        break;
                    case 13:
                        eventName = "Set up medicine cabinet";
                        break;
                    case 14:
                        eventName = "Search providers";
                        break;
                    case 15:
                        eventName = "Spend FSA Balance";
                        break;
                }
                Intrinsics.checkNotNullExpressionValue(view, "it");
                NavController2 navController = ViewExtensionsKt.requireBaseActivity(view).getAnalytics();
                // Logs the opportunity-opened event with the label chosen above and an action
                // derived from the view model's type id for this opportunity. Only then does the
                // view model handle the click.
                navController.logEvent(AnalyticsEvents.OPPORTUNITY_OPENED, new OpportunityEvent(eventName, null, AnalyticsAction.Companion.fromTypeId(Integer.valueOf(opportunityViewHolder.viewModel.getTypeId(opportunity)))));
                opportunityViewHolder.viewModel.onOpportunityClicked(opportunity);
                return;
            case 4:
                Selectable selectable = (Selectable) this.target;
                AccountSelectionViewHolder accountSelectionViewHolder = (AccountSelectionViewHolder) this.argument;
                int accountSelectionClinit = AccountSelectionViewHolder.CLINIT;
                Intrinsics.checkNotNullParameter(selectable, "$account");
                Intrinsics.checkNotNullParameter(accountSelectionViewHolder, "this$0");
                // The cast assumes the Selectable wraps an Account. Accounts that a dependent may
                // not select ignore the click.
                if (((Account) selectable.item).isSelectableByDependent()) {
                    accountSelectionViewHolder.binding.m_selectionToggle.toggle();
                    return;
                }
                return;
            case 5:
                HsaContributionAdapter hsaContributionAdapter = (HsaContributionAdapter) this.target;
                HsaContributionAccount hsaContributionAccount = (HsaContributionAccount) this.argument;
                Intrinsics.checkNotNullParameter(hsaContributionAdapter, "this$0");
                Intrinsics.checkNotNullParameter(hsaContributionAccount, "$account");
                // The adapter's onItemClick callback is called directly, so it must be set.
                hsaContributionAdapter.onItemClick.invoke(hsaContributionAccount);
                return;
            case 6:
                Profile2Fragment profile2Fragment = (Profile2Fragment) this.target;
                Profile2Fragment.ProfileAction profileAction = (Profile2Fragment.ProfileAction) this.argument;
                int profileActionClinit = Profile2Fragment.ProfileActionViewHolder.CLINIT;
                Intrinsics.checkNotNullParameter(profile2Fragment, "$parentFragment");
                Intrinsics.checkNotNullParameter(profileAction, "$action");
                int defaultIndex = Profile2Fragment.DEFAULT_INDEX;
                int profileGraphId;
                // Only four profile actions map to a navigation graph; any other action returns
                // without navigating.
                switch (profileAction) {
                    case CARDS:
                        profileGraphId = R.id.cards_graph;
                        break;
                    case COMMUNICATION_SETTINGS:
                        profileGraphId = R.id.message_settings_graph;
                        break;
                    case APP_SETTINGS:
                        profileGraphId = R.id.app_settings_graph;
                        break;
                    case PERSONAL_INFORMATION:
                        profileGraphId = R.id.profile_graph;
                        break;
                    default:
                        return;
                }
                // navigateIfNotCurrent is given the fragment and the chosen graph id, so the
                // navigation runs from that fragment.
                ViewExtensionsKt.navigateIfNotCurrent(profile2Fragment, profileGraphId, null, false, 6);
                return;
            case 7:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                SettingsFragment.SettingsAction settingsAction = (SettingsFragment.SettingsAction) this.argument;
                int settingsActionClinit = SettingsFragment.SettingsViewHolder.CLINIT;
                Intrinsics.checkNotNullParameter(settingsFragment, "$parentFragment");
                Intrinsics.checkNotNullParameter(settingsAction, "$action");
                int settingsDefault = SettingsFragment.DEFAULT_VALUE;
                int settingsDestinationId;
                // Only three settings actions map to a destination; any other action returns
                // without navigating.
                switch (settingsAction) {
                    case BIOMETRIC:
                        settingsDestinationId = R.id.clear_biometric_fragment;
                        break;
                    case CLEAR_USERNAME:
                        settingsDestinationId = R.id.clear_username_fragment;
                        break;
                    case DELETE_ACC_CREDENTIALS:
                        settingsDestinationId = R.id.delete_account_fragment;
                        break;
                    default:
                        return;
                }
                ViewExtensionsKt.navigateIfNotCurrent(settingsFragment, settingsDestinationId, null, false, 6);
                return;
            case 8:
                UnableToRegisterFragment unableToRegisterFragment = (UnableToRegisterFragment) this.target;
                View registerView = (View) this.argument;
                int unableToRegisterDefault = UnableToRegisterFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(unableToRegisterFragment, "this$0");
                Intrinsics.checkNotNullParameter(registerView, "$view");
                FragmentRegisterUnableToRegisterBinding receiptFragmentBinding = unableToRegisterFragment.binding;
                TextView textView;
                // Null-safe read: a missing binding or phone text view gives null, which is
                // handled the same as no text.
                CharSequence text = (receiptFragmentBinding == null || (textView = receiptFragmentBinding.m_phoneNumberText) == null) ? null : textView.getText();
                // Nothing happens for a null, empty or whitespace-only number.
                if (text == null || StringsKt.isBlank(text)) {
                    return;
                }
                // The dial action opens the dialer with the number filled in rather than placing
                // the call.
                Intent intent = new Intent("android.intent.action.DIAL");
                NavController2 navController2 = ViewExtensionsKt.requireBaseActivity(registerView).getAnalytics();
                AnalyticsEvents.Companion companion = AnalyticsEvents.Companion;
                // The analytics event carries the phone text as its parameter and is logged before
                // the dialer starts.
                navController2.logEventWithParams(AnalyticsEvents.ADMINISTRATOR_CALL_INITIATED, new BaseEvent(text.toString(), null, 2));
                // The text is used as shown, with no reformatting. For example, text 5550100 gives
                // the data URI tel:5550100.
                intent.setData(Uri.parse("tel:" + ((Object) text)));
                unableToRegisterFragment.startActivity(intent);
                return;
            case 9:
                VerificationCodeViewModel verificationCodeViewModel = (VerificationCodeViewModel) this.target;
                TwoFactorFragment2 twoFactorFragment2 = (TwoFactorFragment2) this.argument;
                int twoFactorClinit = TwoFactorFragment2.CLINIT;
                Intrinsics.checkNotNullParameter(verificationCodeViewModel, "$form");
                Intrinsics.checkNotNullParameter(twoFactorFragment2, "this$0");
                // First branch: a codeError of 0 together with a non-blank phone field requests a
                // one-time code for that phone.
                if (verificationCodeViewModel.codeError.get() == 0) {
                    CharSequence charSequence = verificationCodeViewModel.phoneField.get();
                    if (!(charSequence == null || StringsKt.isBlank(charSequence))) {
                        TwoFaViewModel viewModel = twoFactorFragment2.getViewModel();
                        String phone = verificationCodeViewModel.phoneField.get();
                        // Guards against the field reading null on this second read; an empty
                        // phone is passed on in that case.
                        if (phone == null) {
                            phone = "";
                        }
                        viewModel.generateOtpCode(phone);
                        return;
                    }
                }
                // Second branch, only when codeError is positive. A negative codeError does
                // nothing, and so does 0 with a blank phone, since it fails both branches.
                if (verificationCodeViewModel.codeError.get() > 0) {
                    List<String> list = verificationCodeViewModel.deliveryOptions.get();
                    // At least one delivery option must be non-blank
                    boolean hasDeliveryOption = false;
                    // A null or empty list leaves hasDeliveryOption false, so no SMS code is
                    // requested. For example, the list of entries blank, whitespace and sms passes
                    // because of its third entry.
                    if (list != null) {
                        if (!list.isEmpty()) {
                            Iterator<String> it = list.iterator();
                            while (it.hasNext()) {
                                if (!StringsKt.isBlank(it.next())) {
                                    hasDeliveryOption = true;
                                    break;
                                }
                            }
                        }
                        if (hasDeliveryOption) {
                            TwoFaViewModel smsViewModel = twoFactorFragment2.getViewModel();
                            String message = verificationCodeViewModel.message.get();
                            if (message == null) {
                                message = "";
                            }
                            // The message field, or an empty string if it is null, is what the SMS
                            // code request receives.
                            smsViewModel.generateSmsCode(message);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 10:
                ConsumableLiveData consumableLiveData = (ConsumableLiveData) this.target;
                Function0 eventParamProducer = (Function0) this.argument;
                Handler handler = ViewExtensionsKt.mainHandler;
                Intrinsics.checkNotNullParameter(consumableLiveData, "$liveEvent");
                Intrinsics.checkNotNullParameter(eventParamProducer, "$eventParamProducer");
                // The producer runs at click time, not when the listener is built, so each click
                // sends a current value.
                consumableLiveData.setValue(eventParamProducer.invoke());
                return;
            case 11:
                GridSelectableView.SelectableViewHolder selectableViewHolder = (GridSelectableView.SelectableViewHolder) this.target;
                GridSelectableView.SelectableAdapter selectableAdapter = (GridSelectableView.SelectableAdapter) this.argument;
                Intrinsics.checkNotNullParameter(selectableViewHolder, "$holder");
                Intrinsics.checkNotNullParameter(selectableAdapter, "this$0");
                ((SelectableCurrencyEditItemBinding) selectableViewHolder.binding).editSelectableValue.requestFocus();
                // The field gets focus and the keyboard is opened for it before the adapter's
                // listener runs, so that listener sees the field already focused.
                Intrinsics.checkNotNullExpressionValue(view, "v");
                SpinnerController<?> baseActivity = ViewExtensionsKt.requireBaseActivity(view);
                CurrencyEditTextView currencyEditTextView = ((SelectableCurrencyEditItemBinding) selectableViewHolder.binding).editSelectableValue;
                Intrinsics.checkNotNullExpressionValue(currencyEditTextView, "holder.binding.editSelectableValue");
                baseActivity.showSoftwareKeyboard(currencyEditTextView);
                // The adapter's listener is optional and receives the same clicked view.
                View.OnClickListener onClickListener = selectableAdapter.listener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    return;
                }
                return;
            case 12:
                Function1 searchListener = (Function1) this.target;
                SearchEditText searchEditText = (SearchEditText) this.argument;
                int searchClinit = SearchEditText.CLINIT;
                Intrinsics.checkNotNullParameter(searchListener, "$listener");
                Intrinsics.checkNotNullParameter(searchEditText, "this$0");
                // Sends the current input text to the listener, then clears focus and hides the
                // keyboard.
                searchListener.invoke(searchEditText.getBinding().searchInput.getText().toString());
                searchEditText.getBinding().searchInput.clearFocus();
                ViewExtensionsKt.requireBaseActivity(searchEditText).hideSoftwareKeyboard(searchEditText);
                return;
            case 13:
                androidx.appcompat.view.menu.MenuItemImpl bottomMenuItem = (androidx.appcompat.view.menu.MenuItemImpl) this.target;
                BottomMenuView bottomMenuView = (BottomMenuView) this.argument;
                int bottomMenuInitial = BottomMenuView.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(bottomMenuView, "this$0");
                // Only four menu ids have an analytics event. Any other id logs nothing but is
                // still selected below.
                int menuId = bottomMenuItem.getItemId();
                if (menuId == R.id.account_activity_graph) {
                    analyticsEvent = AnalyticsEvents.ACCOUNT_ACTIVITY_OPENED;
                } else if (menuId == R.id.accounts_graph) {
                    analyticsEvent = AnalyticsEvents.ACCOUNTS_OPENED;
                } else if (menuId == R.id.find_care_graph) {
                    analyticsEvent = AnalyticsEvents.FIND_CARE_OPENED;
                } else {
                    analyticsEvent = menuId == R.id.funding_calculator_graph ? AnalyticsEvents.FUNDING_CALCULATOR_OPENED : null;
                }
                if (analyticsEvent != null) {
                    NavController2.logEvent$default(ViewExtensionsKt.requireBaseActivity(bottomMenuView).getAnalytics(), analyticsEvent, null, 2);
                }
                // The selection runs for every item id, after any logging.
                SpinnerController.selectMenuItem$default(ViewExtensionsKt.requireBaseActivity(bottomMenuView), bottomMenuItem.getItemId(), null, false, NavDefaults.DEFAULT, 6, null);
                return;
            case 14:
                FilterGroupItem filterGroupItem = (FilterGroupItem) this.target;
                FilterGroupItemView filterGroupItemView = (FilterGroupItemView) this.argument;
                int filterGroupDefault = FilterGroupItemView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(filterGroupItem, "$item");
                Intrinsics.checkNotNullParameter(filterGroupItemView, "this$0");
                // The flag still holds the old state here, so the keyboard is hidden only when an
                // expanded group is about to collapse.
                if (!filterGroupItem.collapsed) {
                    ViewExtensionsKt.requireBaseActivity(filterGroupItemView).hideSoftwareKeyboard(view);
                }
                filterGroupItem.collapsed = !filterGroupItem.collapsed;
                // The notifier, if set, runs after the flag flips, so it sees the new state.
                Callback notifier = filterGroupItemView.getNotifier();
                if (notifier != null) {
                    notifier.execute();
                    return;
                }
                return;
            case 15:
                FilterDialogView filterDialogView = (FilterDialogView) this.target;
                SelectItemAdapter selectItemAdapter = (SelectItemAdapter) this.argument;
                int filterDialogDefault = FilterDialogView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(filterDialogView, "this$0");
                Intrinsics.checkNotNullParameter(selectItemAdapter, "$it");
                Function1<List<FilterGroupItem>, Unit> onDoneListener = filterDialogView.getOnDoneListener();
                if (onDoneListener != null) {
                    // Hands the adapter's whole current item list to the done listener; without a
                    // listener the click does nothing.
                    onDoneListener.invoke(selectItemAdapter.items);
                    return;
                }
                return;
            case 16:
                Function1 tagListener = (Function1) this.target;
                TitledTag titledTag = (TitledTag) this.argument;
                int textViewHolderClinit = TextViewHolder.CLINIT;
                Intrinsics.checkNotNullParameter(tagListener, "$this_run");
                Intrinsics.checkNotNullParameter(titledTag, "$item");
                // The tag listener receives the tag object itself, not its title.
                tagListener.invoke(titledTag);
                return;
            case 17:
                View.OnClickListener extraListener = (View.OnClickListener) this.target;
                EligibleExpenseFilterView eligibleExpenseFilterView = (EligibleExpenseFilterView) this.argument;
                int eligibleExpenseDefault = EligibleExpenseFilterView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(eligibleExpenseFilterView, "this$0");
                // The extra listener may be null. The apply button is clicked in either case,
                // after the extra listener has run.
                if (extraListener != null) {
                    extraListener.onClick(view);
                }
                eligibleExpenseFilterView.applyButton.performClick();
                return;
            case 18:
                Location location = (Location) this.target;
                Function1 directionListener = (Function1) this.argument;
                int locationViewType = QuanoTixViews.LocationViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(directionListener, "$onDirectionClicked");
                if (location != null) {
                    directionListener.invoke(location);
                    return;
                }
                return;
            case 19:
                QuanoTixItem quanoTixItem = (QuanoTixItem) this.target;
                QuanoTixMainTileView quanoTixMainTileView = (QuanoTixMainTileView) this.argument;
                Intrinsics.checkNotNullParameter(quanoTixMainTileView, "$view");
                // The tile acts only when its item has a selected location and a directions
                // callback is set.
                Location selectedLocation = quanoTixItem.location.get();
                if (selectedLocation == null) {
                    return;
                }
                Function1<Location, Unit> getDirectionsClicked = quanoTixMainTileView.getGetDirectionsClicked();
                if (getDirectionsClicked != null) {
                    getDirectionsClicked.invoke(selectedLocation);
                }
                return;
            case 20:
                HorizontalMenuAdapter horizontalMenuAdapter = (HorizontalMenuAdapter) this.target;
                HorizontalMenuItem horizontalMenuItem = (HorizontalMenuItem) this.argument;
                Intrinsics.checkNotNullParameter(horizontalMenuAdapter, "this$0");
                Intrinsics.checkNotNullParameter(horizontalMenuItem, "$item");
                Function1 menuClickListener = horizontalMenuAdapter.onItemClick;
                // A set item-click callback takes over the whole click; the tag-based toggle and
                // selection below run only when it is absent.
                if (menuClickListener != null) {
                    menuClickListener.invoke(horizontalMenuItem);
                } else {
                    // The clicked view's tag decides among three outcomes: null toggles expansion,
                    // a tag other than the selected one selects it, and the selected tag
                    // deselects.
                    Object tag = view.getTag();
                    if (tag == null) {
                        // The visible items are captured before expanded flips, so the diff below
                        // compares the old list with the new one.
                        List<HorizontalMenuItem> visibleItems = horizontalMenuAdapter.getVisibleItems();
                        boolean expanded = !horizontalMenuAdapter.expanded;
                        horizontalMenuAdapter.expanded = expanded;
                        // For example, expanded going from false to true gives a toggle labelled
                        // menu_see_less, and going back gives menu_see_more, both with the same
                        // icon.
                        HorizontalMenuItem toggleItem = new HorizontalMenuItem(expanded ? R.string.menu_see_less : R.string.menu_see_more, R.drawable.ic_icon_see_more, null);
                        // The entry without a tag is the see more / see less toggle
                        Iterable iterable = horizontalMenuAdapter.items;
                        // The initial capacity is the source size when it is a collection, else
                        // 10.
                        ArrayList<HorizontalMenuItem> updatedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (HorizontalMenuItem entry : (Iterable<HorizontalMenuItem>) iterable) {
                            // Every entry whose action is null is replaced by the fresh toggle
                            // item; all others are kept in order.
                            if (entry.action == null) {
                                entry = toggleItem;
                            }
                            updatedItems.add(entry);
                        }
                        horizontalMenuAdapter.items = updatedItems;
                        // Dispatching the diff tells the adapter only about the rows that differ
                        // between the old and new visible lists.
                        DiffUtil.calculateDiff(new AccountActivityDiffCallback(visibleItems, horizontalMenuAdapter.getVisibleItems(), 4)).dispatchUpdatesTo(horizontalMenuAdapter);
                        // Runs onCollapse after a collapse or onExpand after an expand; either
                        // callback may be absent.
                        if (!horizontalMenuAdapter.expanded) {
                            Function0<Unit> collapseCallback = horizontalMenuAdapter.onCollapse;
                            if (collapseCallback != null) {
                                collapseCallback.invoke();
                            }
                        } else {
                            Function0<Unit> expandCallback = horizontalMenuAdapter.onExpand;
                            if (expandCallback != null) {
                                expandCallback.invoke();
                            }
                        }
                        // Toggling also clears any selected tag.
                        horizontalMenuAdapter.selectedTag = null;
                    } else if (!Intrinsics.areEqual(tag, horizontalMenuAdapter.selectedTag)) {
                        Function1 onTagSelected = horizontalMenuAdapter.onTagSelected;
                        if (onTagSelected != null) {
                            onTagSelected.invoke(horizontalMenuItem);
                        }
                        // The tag is recorded after onTagSelected runs, so that callback still
                        // sees the previous selection in the adapter.
                        horizontalMenuAdapter.selectedTag = tag;
                    } else {
                        Function1 onTagDeselected = horizontalMenuAdapter.onTagDeselected;
                        if (onTagDeselected != null) {
                            onTagDeselected.invoke(horizontalMenuItem);
                        }
                        // Clicking the selected tag again clears the selection.
                        horizontalMenuAdapter.selectedTag = null;
                    }
                    // Runs on every path except the item-click callback path.
                    horizontalMenuAdapter.notifier.notifyChanged();
                }
                return;
            case 21:
                PillMenuView.PillMenuItem pillMenuItem = (PillMenuView.PillMenuItem) this.target;
                PillMenuView pillMenuView = (PillMenuView) this.argument;
                Intrinsics.checkNotNullParameter(pillMenuItem, "$currentItem");
                Intrinsics.checkNotNullParameter(pillMenuView, "this$0");
                // The view's item-click callback receives the pill item; without it the click does
                // nothing.
                Function1<PillMenuView.PillMenuItem, Unit> onItemClicked = pillMenuView.getOnItemClicked();
                if (onItemClicked != null) {
                    onItemClicked.invoke(pillMenuItem);
                    return;
                }
                return;
            case 22:
                MenuItem menuItem = (MenuItem) this.target;
                ToolbarDecor toolbarDecor = (ToolbarDecor) this.argument;
                int toolbarDefault = ToolbarDecor.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(menuItem, "$item");
                Intrinsics.checkNotNullParameter(toolbarDecor, "this$0");
                // Passes the item's id, its title as text and the decor's anchor view to the
                // shared menu handler. The title must be non-null for toString to work.
                CommonUtilsKt.handleMenuAction(menuItem.getItemId(), menuItem.getTitle().toString(), toolbarDecor.anchorView);
                return;
            // The default covers kind 23, built by the bottom decor constructor.
            default:
                MenuItem decorMenuItem = (MenuItem) this.target;
                BottomDecor bottomDecor = (BottomDecor) this.argument;
                int bottomDecorDefault = BottomDecor.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(decorMenuItem, "$this_apply");
                Intrinsics.checkNotNullParameter(bottomDecor, "this$0");
                CommonUtilsKt.handleMenuAction(decorMenuItem.getItemId(), decorMenuItem.getTitle().toString(), bottomDecor.anchorView);
                return;
        }
    }
}
