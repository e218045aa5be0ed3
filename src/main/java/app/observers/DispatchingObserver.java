/*
 * Routes LiveData emissions to one of twenty screen-specific handlers. Each constructor stores a
 * fixed kind together with the screen or controller it receives. onChanged switches on that kind,
 * casts target back to the matching type, and casts the emitted value to what that handler
 * expects. Handlers push the value into views or view models: they toggle progress, show messages,
 * refresh adapters and scroll positions, navigate, or launch view-model coroutines for searches
 * and condition submits. Because kind and target are final and set together, an instance runs the
 * same branch for its whole life. The edit profile branch gets its scroll target from
 * scrollSectionOf.
 */
package app.observers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.databinding.ObservableField;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.holders.ItemHolder;

import funding.calculator.ui.ConditionAdapter;

import analytics.events.AnalyticsEvents;
import analytics.events.NavController2;
import analytics.events.OpportunityEvent;
import analytics.events.ToggleEvent;

import viewmodel.CardItemViewModel;

import app.accountactivity.AccountActivityViewModel;
import app.cards.CardsAdapter;
import app.databinding.CardsBinding;
import app.databinding.ProfileEditBinding;
import databinding.FragmentTransactionsBinding;
import databinding.FragmentFundingCalculatorConditionsBinding;
import databinding.FragmentAccountActivityBinding;
import app.dependents.DependentRefreshLambda;
import app.filter.FilterDialogFragment;
import app.filter.FilterGroupItem;
import app.jalletec.CalculatorState;
import app.jalletec.FundingCalculatorEditConditionsViewModel;
import app.jalletec.SubmitConditionsCoroutine;
import app.notificationcenter.NotificationCenterViewModel;
import app.prescription.PrescriptionViewModel;
import app.prescription.SearchPrescriptionCoroutine;
import app.profile.viewmodel.ProfileFieldError;
import app.transaction.TransactionsObservable;
import app.transactions.SetFiltersAction;
import app.transactions.TransactionListAdapter;
import app.ui.JsonSerializers;
import app.ui.ViewExtensionsKt;
import app.ui.support.CommonUtilsKt;
import app.ui2.SpinnerController;
import m7.AppUtils;

import accountactivity.AccountActivityAdapter;
import accountactivity.AccountActivityDiffCallback;
import accountactivity.AccountActivityFragment;
import accountactivity.SetFilterActionCallback;
import accountactivity.SetGroupsCallback;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.api.ApiParticipant;
import com.zenrador.fismobile.fragment.account.AccountMenuFragment;
import com.zenrador.fismobile.fragment.accountactivity.AccountActivityAction;
import com.zenrador.fismobile.fragment.cards.CardsFragment;
import com.zenrador.fismobile.fragment.care.SearchFormFragment;
import com.zenrador.fismobile.fragment.dependent.DependentDetailsFragment;
import com.zenrador.fismobile.fragment.eligibility.CheckEligibilityFragment;
import com.zenrador.fismobile.fragment.fundingCalculator.FundingCalculatorEditConditionFragment;
import com.zenrador.fismobile.fragment.zenvilio.ZenviLioFragment;
import com.zenrador.fismobile.fragment.zenvilio.PharmacyNameSearchFragment;
import com.zenrador.fismobile.fragment.pharmacy.PharmacySearchFragment;
import com.zenrador.fismobile.fragment.profile.EditProfileFragment;
import com.zenrador.fismobile.fragment.profile.PersonalInfoFragment;
import com.zenrador.fismobile.fragment.statement.StatementDeliveryConfirmation;
import com.zenrador.fismobile.fragment.statement.StatementDeliveryFragment;
import com.zenrador.fismobile.fragment.taxFormDelivery.TaxFormDeliveryConfirmation;
import com.zenrador.fismobile.fragment.taxFormDelivery.TaxFormDeliveryFragment;
import com.zenrador.fismobile.fragment.transactions.TransactionsFragment;
import com.zenrador.fismobile.model.condition.Condition;
import com.zenrador.fismobile.model.condition.DependentCondition;
import com.zenrador.fismobile.model.profile.Dependent;
import com.zenrador.fismobile.view.UserAlertsCountView;
import com.google.gson.Gson;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * LiveData observer shared by several screens; {@code kind} selects which handler runs
 * for the {@code target} passed to the constructor.
 */
public final class DispatchingObserver implements Observer {
    /**
     * Branch selector for onChanged, set only by the constructors. Values 0 through 18 pick the
     * numbered cases. Value 19 is set only by the TransactionsFragment constructor, and no
     * numbered case takes it, so it falls to the default branch.
     */
    public final int kind;
    /**
     * The object each branch casts back to its own type and acts on. It is held in a final field,
     * so it stays reachable for as long as the observer itself is reachable.
     */
    public final Object target;

    /**
     * Receives each emitted value as a plain Object, and each branch casts it to the type its
     * source emits. If the observer is paired with a source of another type, the cast throws
     * ClassCastException at the first non-null emission, not when the observer is registered.
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked", "ConstantConditions", "unused"})
    public final void onChanged(Object objArr) {
        // Every branch ends in a return, so no case falls through into the next.
        switch (kind) {
            // Forwards the value unchanged to the holder's accept method; nothing is cast here, so
            // a value of any type reaches the holder.
            case 0: {
            ((ItemHolder) target).accept(objArr);
        }
        return;
            case 1: {
 // Shows the emitted string as a message. The non-null check throws on a null emission before
 // showMessage is reached.
 SpinnerController<?> spinnerController = (SpinnerController<?>) this.target;
        String str = (String) objArr;
        int i = SpinnerController.INIT_FLAG;
        Intrinsics.checkNotNullParameter(spinnerController, "this$0");
        Intrinsics.checkNotNullExpressionValue(str, "it");
        spinnerController.showMessage(str);
            }
        return;
            case 2: {
 ActivityMain activityMain = (ActivityMain) this.target;
        NotificationCenterViewModel.NotificationCenterData notificationCenterData = (NotificationCenterViewModel.NotificationCenterData) objArr;
        int i = ActivityMain.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(activityMain, "this$0");
        // The header badge may be absent from the current layout, in which case findViewById
        // returns null and the update is skipped.
        UserAlertsCountView userAlertsCountView = (UserAlertsCountView) activityMain.findViewById(R.id.header_alert_icon);
        if (userAlertsCountView != null) {
            // A null emission resets the badge to 0 rather than leaving the previous count on
            // screen.
            userAlertsCountView.setCount(notificationCenterData != null ? notificationCenterData.getBadgeCount() : 0);
        }
            }
        return;
            case 3: {
 AccountMenuFragment accountMenuFragment = (AccountMenuFragment) this.target;
        Boolean bool = (Boolean) objArr;
        int i = AccountMenuFragment.INITIAL_POSITION;
        Intrinsics.checkNotNullParameter(accountMenuFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        // A null Boolean fails the non-null check above before it is unboxed here.
        boolean booleanValue = bool.booleanValue();
        SpinnerController<?> requireBaseActivityFragment = ViewExtensionsKt.requireBaseActivityFragment(accountMenuFragment);
        // true shows the host activity's progress indicator and false hides it, so the source is
        // expected to emit a true then a false around each load.
        if (booleanValue) {
            requireBaseActivityFragment.showProgress();
        } else {
            requireBaseActivityFragment.hideProgress();
        }
            }
        return;
            case 4: {
 AccountActivityFragment accountActivityFragment = (AccountActivityFragment) this.target;
        AccountActivityViewModel accountActivityViewModel = (AccountActivityViewModel) objArr;
        int i = AccountActivityFragment.NO_POSITION;
        Intrinsics.checkNotNullParameter(accountActivityFragment, "this$0");
        // The filter dialog, when present, receives the full item list, while the adapter below
        // receives only the groups that pass hasActiveChildren.
        FilterDialogFragment filterDialogFragment = accountActivityFragment.filterDialog;
        if (filterDialogFragment != null) {
            filterDialogFragment.updateItems(accountActivityViewModel.items);
        }
        AccountActivityAdapter activityAdapter = accountActivityFragment.getActivityAdapter();
        if (activityAdapter != null) {
            Iterable iterable = accountActivityViewModel.items;
            ArrayList arrayList = new ArrayList();
            // Keeps only groups whose hasActiveChildren is true. For example, with three groups
            // where only the second reports true, a list of one group is submitted.
            for (Object obj : iterable) {
                if (((FilterGroupItem) obj).hasActiveChildren()) {
                    arrayList.add(obj);
                }
            }
            // The groups are submitted before the filter action below, as two separate submitItems
            // callbacks on the same adapter.
            activityAdapter.submitItems(new SetGroupsCallback(activityAdapter, arrayList));
        }
        AccountActivityAdapter activityAdapter2 = accountActivityFragment.getActivityAdapter();
        if (activityAdapter2 != null) {
            // The model's fragment field supplies the AccountActivityAction that the adapter
            // receives as its filter action.
            AccountActivityAction accountActivityAction = accountActivityViewModel.fragment;
            activityAdapter2.submitItems(new SetFilterActionCallback(activityAdapter2, accountActivityAction));
        }
        FragmentAccountActivityBinding liveDataBinding = accountActivityFragment.binding;
        if (liveDataBinding != null) {
            RecyclerView recyclerView = liveDataBinding.activityList;
            if (recyclerView != null) {
                // Jumps to the first row after the content was replaced, so the list does not keep
                // an offset into rows that changed. The jump is skipped when the binding or the
                // list view is gone.
                recyclerView.scrollToPosition(0);
            }
        }
            }
        return;
            case 5: {
 CardsFragment cardsFragment = (CardsFragment) this.target;
        List<CardItemViewModel> list = (List) objArr;
        int i = CardsFragment.INITIAL_POSITION;
        Intrinsics.checkNotNullParameter(cardsFragment, "this$0");
        CardsBinding cardsBinding = cardsFragment.binding;
        RecyclerView recyclerView;
        // Resolves the adapter without null errors: a missing binding or list yields null, and the
        // instanceof check below then skips the whole update.
        RecyclerView.Adapter adapter = (cardsBinding == null || (recyclerView = cardsBinding.cardsList) == null) ? null : recyclerView.getAdapter();
        if (adapter instanceof CardsAdapter) {
            CardsAdapter cardsAdapter = (CardsAdapter) adapter;
            Intrinsics.checkNotNullExpressionValue(list, "viewModels");
            Objects.requireNonNull(cardsAdapter);
            List<CardItemViewModel> list2 = cardsAdapter.cards;
            // The adapter's list is swapped before dispatchUpdatesTo. The notify calls it issues
            // make the RecyclerView read the adapter's item count, which must already be the new
            // size.
            cardsAdapter.cards = list;
            // DiffUtil compares the old and new lists on the calling thread and sends only
            // per-item insert, remove, move and change notifications, so unchanged cards are not
            // rebound.
            DiffUtil.calculateDiff(new AccountActivityDiffCallback(list2, list, 1)).dispatchUpdatesTo(cardsAdapter);
            boolean isEmpty = list.isEmpty();
            CardsBinding cardsBinding2 = cardsFragment.binding;
            // The binding was found non-null above within the same call, so these assertions hold.
            Intrinsics.checkNotNull(cardsBinding2);
            RecyclerView recyclerView2 = cardsBinding2.cardsList;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding!!.cardsList");
            CardsBinding cardsBinding3 = cardsFragment.binding;
            Intrinsics.checkNotNull(cardsBinding3);
            TextView textView = cardsBinding3.cardsEmptyText;
            Intrinsics.checkNotNullExpressionValue(textView, "binding!!.cardsEmptyText");
            Gson gson = JsonSerializers.gson;
            // Picks the view to show and the view to hide. An empty list shows the empty text and
            // hides the list; otherwise the reverse. For example, 0 cards gives (text, list), and
            // 3 cards gives (list, text).
            Pair pair = isEmpty ? new Pair(textView, recyclerView2) : new Pair(recyclerView2, textView);
            View view = (View) pair.getFirst();
            View view2 = (View) pair.getSecond();
            ViewExtensionsKt.show(view);
            ViewExtensionsKt.hide(view2);
        }
            }
        return;
            case 6: {
 SearchFormFragment searchFormFragment = (SearchFormFragment) this.target;
        // Only the pair's first element, a string, reaches the radius input. A null pair clears
        // the input to null.
        Pair pair2 = (Pair) objArr;
        int i = SearchFormFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(searchFormFragment, "this$0");
        ((ObservableField) searchFormFragment.getQuanoTixModel().radiusInput).set((pair2 == null ? null : (String) pair2.getFirst()));
            }
        return;
            case 7: {
 DependentDetailsFragment dependentDetailsFragment = (DependentDetailsFragment) this.target;
        String str2 = (String) objArr;
        int i = DependentDetailsFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(dependentDetailsFragment, "this$0");
        // Asks for confirmation with Cancel and Yes buttons. The emitted string and the fragment
        // are passed into DependentRefreshLambda for the dialog to use.
        CommonUtilsKt.showDialogWithButtons(dependentDetailsFragment, null, R.string.add_dependents_issue_card_confirmation, new int[]{R.string.cancel, R.string.yes}, false, true, new DependentRefreshLambda(dependentDetailsFragment, str2), null, null);
            }
        return;
            case 8: {
 CheckEligibilityFragment checkEligibilityFragment = (CheckEligibilityFragment) this.target;
        ProcessCameraProvider processCameraProvider = (ProcessCameraProvider) objArr;
        int i = CheckEligibilityFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(checkEligibilityFragment, "this$0");
        // The emitted camera provider is not read; its arrival only triggers startCamera on the
        // fragment.
        checkEligibilityFragment.startCamera();
            }
        return;
            case 9: {
 FundingCalculatorEditConditionFragment fundingCalculatorEditConditionFragment = (FundingCalculatorEditConditionFragment) this.target;
        int i = FundingCalculatorEditConditionFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fundingCalculatorEditConditionFragment, "this$0");
        FragmentFundingCalculatorConditionsBinding fundingCalculatorBinding = fundingCalculatorEditConditionFragment.binding;
        RecyclerView recyclerView3;
        // The adapter is read through the binding. A destroyed view or a missing list yields null,
        // which skips both the analytics log and the submit.
        ConditionAdapter conditionAdapter = (ConditionAdapter) ((fundingCalculatorBinding == null || (recyclerView3 = fundingCalculatorBinding.conditionsList) == null) ? null : recyclerView3.getAdapter());
        ObservableField<Set<Condition>> observableField;
        if (conditionAdapter != null && (observableField = conditionAdapter.viewModel.selectedConditions) != null) {
            Set<Condition> set = observableField.get();
            // The selected set is copied into a list, and a null set becomes an empty list, so the
            // submit always gets a list even when nothing is selected.
            List list3 = set == null ? null : CollectionsKt.toList(set);
            if (list3 == null) {
                list3 = EmptyList.INSTANCE;
            }
            NavController2 analytics = ViewExtensionsKt.requireBaseActivityFragment(fundingCalculatorEditConditionFragment).getAnalytics();
            AnalyticsEvents.Companion companion = AnalyticsEvents.Companion;
            ToggleEvent toggleEvent = AnalyticsEvents.USER_CONDITIONS_EDITED;
            // For a List, collectionSizeOrDefault returns its size, so the name list is presized
            // to the number of conditions. For example, 3 selected conditions give 3 display
            // names.
            List arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list3, 10));
            Iterator it = list3.iterator();
            while (it.hasNext()) {
                arrayList2.add(((Condition) it.next()).getDisplayName());
            }
            // The event is logged with the display names before the submit is launched, so it is
            // recorded whatever the later result of the coroutine.
            analytics.logEvent(toggleEvent, new OpportunityEvent(arrayList2, null, null));
            FundingCalculatorEditConditionsViewModel onboardingViewModel = fundingCalculatorEditConditionFragment.getOnboardingViewModel();
            CalculatorState state = fundingCalculatorEditConditionFragment.getCalculatorViewModel().getState();
            // Dependent conditions come from the calculator's current state; when there is no
            // state, an empty list is sent.
            List<DependentCondition> list4 = state == null ? null : state.dependentConditions;
            if (list4 == null) {
                list4 = EmptyList.INSTANCE;
            }
            Objects.requireNonNull(onboardingViewModel);
            // The submit runs as a coroutine in the view model's scope. It continues after this
            // callback returns and is cancelled when that view model is cleared.
            onboardingViewModel.runner.launch(AppUtils.getViewModelScope(onboardingViewModel), new SubmitConditionsCoroutine(list4, list3, onboardingViewModel));
        }
            }
        return;
            case 10: {
 ZenviLioFragment zenviLioFragment = (ZenviLioFragment) this.target;
        Pair pair3 = (Pair) objArr;
        int i = ZenviLioFragment.DEFAULT_ARG;
        Intrinsics.checkNotNullParameter(zenviLioFragment, "this$0");
        // The input is updated before the participant check, so the shown radius follows every
        // emission even when no participant is loaded.
        zenviLioFragment.getViewModel().radiusInput.set(pair3 == null ? null : (String) pair3.getFirst());
        ObservableField<ApiParticipant> observableField2 = zenviLioFragment.getViewModel().participant;
        ApiParticipant apiParticipant = (ApiParticipant) observableField2.get();
        if (apiParticipant != null) {
            // The radius defaults to 10 when the pair or its first string is null. Otherwise
            // parseInt reads the string, and a non-numeric value throws NumberFormatException out
            // of onChanged.
            int i2 = 10;
            if (pair3 != null) {
                String str3 = (String) pair3.getFirst();
                if (str3 != null) {
                    i2 = Integer.parseInt(str3);
                }
            }
            Integer radius = apiParticipant.getRadius();
            // Only a changed or unset radius is stored and starts a new prescription search. For
            // example, with 10 stored, an emitted "25" sets 25 and searches, and a second "25"
            // then does nothing.
            if (radius == null || i2 != radius.intValue()) {
                apiParticipant.setRadius(i2);
                PrescriptionViewModel viewModel = zenviLioFragment.getViewModel();
                viewModel.runner.launch(AppUtils.getViewModelScope(viewModel), new SearchPrescriptionCoroutine(viewModel));
            }
        }
            }
        return;
            case 11: {
 PharmacyNameSearchFragment pharmacyNameSearchFragment = (PharmacyNameSearchFragment) this.target;
        Pair pair4 = (Pair) objArr;
        int i = PharmacyNameSearchFragment.INIT_FLAG;
        Intrinsics.checkNotNullParameter(pharmacyNameSearchFragment, "this$0");
        // Follows the same flow as the branch above, against this fragment's own view model: set
        // the input, then update the participant's radius.
        pharmacyNameSearchFragment.getViewModel().radiusInput.set(pair4 == null ? null : (String) pair4.getFirst());
        ObservableField<ApiParticipant> observableField3 = pharmacyNameSearchFragment.getViewModel().participant;
        ApiParticipant apiParticipant2 = observableField3.get();
        if (apiParticipant2 != null) {
            // Here too, a null pair or null string means 10, and a non-numeric string throws from
            // parseInt.
            int i3 = 10;
            if (pair4 != null) {
                String str4 = (String) pair4.getFirst();
                if (str4 != null) {
                    i3 = Integer.parseInt(str4);
                }
            }
            Integer radius2 = apiParticipant2.getRadius();
            // The search is relaunched only when the parsed radius differs from the stored one or
            // none is stored, so repeated equal emissions cost no request.
            if (radius2 == null || i3 != radius2.intValue()) {
                apiParticipant2.setRadius(i3);
                PrescriptionViewModel viewModel2 = pharmacyNameSearchFragment.getViewModel();
                viewModel2.runner.launch(AppUtils.getViewModelScope(viewModel2), new SearchPrescriptionCoroutine(viewModel2));
            }
        }
            }
        return;
            case 12: {
 PharmacySearchFragment pharmacySearchFragment = (PharmacySearchFragment) this.target;
        Pair pair5 = (Pair) objArr;
        int i = PharmacySearchFragment.DEFAULT_ZERO;
        // Unlike the two branches above, this one only writes the pair's first string into the
        // search view model's input; it changes no participant and starts no search.
        Intrinsics.checkNotNullParameter(pharmacySearchFragment, "this$0");
        ((ObservableField) pharmacySearchFragment.getSearchViewModel().radiusInput).set((pair5 == null ? null : (String) pair5.getFirst()));
            }
        return;
            case 13: {
 EditProfileFragment editProfileFragment = (EditProfileFragment) this.target;
        Collection collection = (Collection) objArr;
        int i = EditProfileFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(editProfileFragment, "this$0");
        // A null collection fails this check before firstOrNull runs.
        Intrinsics.checkNotNullExpressionValue(collection, "it");
        // Only the first error in the collection decides the scroll. An empty collection gives
        // null, which maps to -1 and the default branch, so nothing scrolls.
        ProfileFieldError profileFieldError = (ProfileFieldError) CollectionsKt.firstOrNull(collection);
        // Scroll the form to the section of the first reported field error.
        switch (profileFieldError == null ? -1 : scrollSectionOf(profileFieldError)) {
            case 1: {
                ProfileEditBinding editProfileBinding = editProfileFragment.binding;
                ScrollView scrollView;
                // Each section returns without scrolling when the binding or its scroll view is
                // gone, for example after the fragment's view was destroyed.
                if (editProfileBinding == null || (scrollView = editProfileBinding.mainScroll) == null) {
                    return;
                }
                LinearLayout linearLayout = editProfileBinding.firstNameLayout;
                // Scrolls vertically to the top of the field's layout, keeping x at 0. getY is a
                // float rounded to the nearest pixel, so 240.6 gives 241; a missing layout scrolls
                // to 0.
                scrollView.smoothScrollTo(0, linearLayout == null ? 0 : MathKt.roundToInt(linearLayout.getY()));
                return;
            }
            case 2: {
                ProfileEditBinding editProfileBinding2 = editProfileFragment.binding;
                ScrollView scrollView2;
                if (editProfileBinding2 == null || (scrollView2 = editProfileBinding2.mainScroll) == null) {
                    return;
                }
                LinearLayout linearLayout2 = editProfileBinding2.emailLayout;
                scrollView2.smoothScrollTo(0, linearLayout2 == null ? 0 : MathKt.roundToInt(linearLayout2.getY()));
                return;
            }
            case 3: {
                ProfileEditBinding editProfileBinding3 = editProfileFragment.binding;
                ScrollView scrollView3;
                if (editProfileBinding3 == null || (scrollView3 = editProfileBinding3.mainScroll) == null) {
                    return;
                }
                LinearLayout linearLayout3 = editProfileBinding3.addressLayout;
                scrollView3.smoothScrollTo(0, linearLayout3 == null ? 0 : MathKt.roundToInt(linearLayout3.getY()));
                return;
            }
            case 4: {
                ProfileEditBinding editProfileBinding4 = editProfileFragment.binding;
                ScrollView scrollView4;
                if (editProfileBinding4 == null || (scrollView4 = editProfileBinding4.mainScroll) == null) {
                    return;
                }
                LinearLayout linearLayout4 = editProfileBinding4.cityLayout;
                scrollView4.smoothScrollTo(0, linearLayout4 == null ? 0 : MathKt.roundToInt(linearLayout4.getY()));
                return;
            }
            case 5: {
                ProfileEditBinding editProfileBinding5 = editProfileFragment.binding;
                ScrollView scrollView5;
                if (editProfileBinding5 == null || (scrollView5 = editProfileBinding5.mainScroll) == null) {
                    return;
                }
                LinearLayout linearLayout5 = editProfileBinding5.stateLayout;
                scrollView5.smoothScrollTo(0, linearLayout5 == null ? 0 : MathKt.roundToInt(linearLayout5.getY()));
                return;
            }
            case 6: {
                ProfileEditBinding editProfileBinding6 = editProfileFragment.binding;
                ScrollView scrollView6;
                if (editProfileBinding6 == null || (scrollView6 = editProfileBinding6.mainScroll) == null) {
                    return;
                }
                LinearLayout linearLayout6 = editProfileBinding6.zipLayout;
                scrollView6.smoothScrollTo(0, linearLayout6 == null ? 0 : MathKt.roundToInt(linearLayout6.getY()));
                return;
            }
            case 7: {
                ProfileEditBinding editProfileBinding7 = editProfileFragment.binding;
                ScrollView scrollView7;
                if (editProfileBinding7 == null || (scrollView7 = editProfileBinding7.mainScroll) == null) {
                    return;
                }
                // Targets the top of the whole phone container rather than a single phone row.
                LinearLayout container7 = editProfileBinding7.phoneContainer;
                float containerY7 = container7 == null ? 0.0f : container7.getY();
                scrollView7.smoothScrollTo(0, MathKt.roundToInt(containerY7));
                return;
            }
            case 8: {
                ProfileEditBinding editProfileBinding8 = editProfileFragment.binding;
                ScrollView scrollView8;
                if (editProfileBinding8 == null || (scrollView8 = editProfileBinding8.mainScroll) == null) {
                    return;
                }
                LinearLayout container8 = editProfileBinding8.phoneContainer;
                float containerY8 = container8 == null ? 0.0f : container8.getY();
                ProfileEditBinding innerBinding8 = editProfileFragment.binding;
                LinearLayout linearLayout8 = innerBinding8 == null ? null : innerBinding8.phoneHomeLayout;
                // A child's getY is measured from its parent, so the row's offset inside the phone
                // container is added to the container's own offset. For example, a container at
                // 900 and a row at 120 scroll to 1020.
                scrollView8.smoothScrollTo(0, MathKt.roundToInt(containerY8 + (linearLayout8 == null ? 0.0f : linearLayout8.getY())));
                return;
            }
            case 9: {
                ProfileEditBinding editProfileBinding9 = editProfileFragment.binding;
                ScrollView scrollView9;
                if (editProfileBinding9 == null || (scrollView9 = editProfileBinding9.mainScroll) == null) {
                    return;
                }
                LinearLayout container9 = editProfileBinding9.phoneContainer;
                float containerY9 = container9 == null ? 0.0f : container9.getY();
                ProfileEditBinding innerBinding9 = editProfileFragment.binding;
                LinearLayout linearLayout9 = innerBinding9 == null ? null : innerBinding9.phoneMobileLayout;
                // Uses the same summed offset as the branch above, for the mobile row.
                scrollView9.smoothScrollTo(0, MathKt.roundToInt(containerY9 + (linearLayout9 == null ? 0.0f : linearLayout9.getY())));
                return;
            }
            case 10: {
                ProfileEditBinding editProfileBinding10 = editProfileFragment.binding;
                ScrollView scrollView10;
                if (editProfileBinding10 == null || (scrollView10 = editProfileBinding10.mainScroll) == null) {
                    return;
                }
                LinearLayout container10 = editProfileBinding10.phoneContainer;
                float containerY10 = container10 == null ? 0.0f : container10.getY();
                ProfileEditBinding innerBinding10 = editProfileFragment.binding;
                LinearLayout linearLayout10 = innerBinding10 == null ? null : innerBinding10.phoneWorkLayout;
                // Uses the same summed offset again, for the work row; a missing row adds 0 and
                // lands on the container top.
                scrollView10.smoothScrollTo(0, MathKt.roundToInt(containerY10 + (linearLayout10 == null ? 0.0f : linearLayout10.getY())));
                return;
            }
            default:
                // Any section number without a branch, including -1, leaves the scroll position
                // unchanged.
                return;
        }
            }
            case 14: {
 PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) this.target;
        Dependent dependent = (Dependent) objArr;
        int i = PersonalInfoFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(personalInfoFragment, "this$0");
        // Opens the dependent details destination with the emitted Dependent placed in the
        // argument bundle under the key "dependent".
        SpinnerController.navigate$default(ViewExtensionsKt.requireBaseActivityFragment(personalInfoFragment), R.id.dependent_details, CommonUtilsKt.toBundle(new Pair<>("dependent", dependent)), false, null, 12, null);
            }
        return;
            case 15: {
 StatementDeliveryConfirmation statementDeliveryConfirmation = (StatementDeliveryConfirmation) this.target;
        int i = StatementDeliveryConfirmation.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(statementDeliveryConfirmation, "this$0");
        // Every emission sends the confirmation screen home, whatever its value.
        statementDeliveryConfirmation.navigateHome();
            }
        return;
            case 16: {
 StatementDeliveryFragment statementDeliveryFragment = (StatementDeliveryFragment) this.target;
        int i = StatementDeliveryFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(statementDeliveryFragment, "this$0");
        SpinnerController<?> requireBaseActivityFragment2 = ViewExtensionsKt.requireBaseActivityFragment(statementDeliveryFragment);
        // The value is ignored; every emission shows the same statement delivery error text
        // through the host activity's message display.
        String string2 = statementDeliveryFragment.getString(R.string.statement_delivery_error);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.statement_delivery_error)");
        requireBaseActivityFragment2.showMessage(string2);
            }
        return;
            case 17: {
 TaxFormDeliveryConfirmation taxFormDeliveryConfirmation = (TaxFormDeliveryConfirmation) this.target;
        int i = TaxFormDeliveryConfirmation.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(taxFormDeliveryConfirmation, "this$0");
        NavController findNavController = NavHostFragment.findNavController(taxFormDeliveryConfirmation);
        Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");
        // Pops back to the tax form destination with inclusive set to true, which removes that
        // destination as well as everything above it. If it is not on the back stack, nothing is
        // popped.
        findNavController.popBackStack(R.id.fragment_tax_form, true);
            }
        return;
            case 18: {
 TaxFormDeliveryFragment taxFormDeliveryFragment = (TaxFormDeliveryFragment) this.target;
        int i = TaxFormDeliveryFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(taxFormDeliveryFragment, "this$0");
        SpinnerController<?> requireBaseActivityFragment3 = ViewExtensionsKt.requireBaseActivityFragment(taxFormDeliveryFragment);
        // As in the statement branch, the value is ignored and each emission shows the tax form
        // delivery error text.
        String string3 = taxFormDeliveryFragment.getString(R.string.tax_form_delivery_error);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.tax_form_delivery_error)");
        requireBaseActivityFragment3.showMessage(string3);
            }
        return;
            default: {
 TransactionsFragment transactionsFragment = (TransactionsFragment) this.target;
        TransactionsObservable transactionsObservable = (TransactionsObservable) objArr;
        int i = TransactionsFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(transactionsFragment, "this$0");
        // Mirrors the account activity branch: the dialog held in listCollector gets every item,
        // while the adapter gets only the active groups.
        FilterDialogFragment filterDialogFragment2 = transactionsFragment.listCollector;
        if (filterDialogFragment2 != null) {
            filterDialogFragment2.updateItems(transactionsObservable.items);
        }
        TransactionListAdapter transactionAdapter = transactionsFragment.getTransactionAdapter();
        if (transactionAdapter != null) {
            Iterable iterable2 = transactionsObservable.items;
            ArrayList arrayList3 = new ArrayList();
            for (Object obj2 : iterable2) {
                if (((FilterGroupItem) obj2).hasActiveChildren()) {
                    arrayList3.add(obj2);
                }
            }
            // The filtered groups reach the adapter wrapped in SetFiltersAction through
            // submitAction.
            transactionAdapter.submitAction(new SetFiltersAction(transactionAdapter, arrayList3));
        }
        FragmentTransactionsBinding fragmentTransactionsBinding = transactionsFragment.binding;
        if (fragmentTransactionsBinding != null) {
            RecyclerView recyclerView4 = fragmentTransactionsBinding.transactionsList;
            if (recyclerView4 != null) {
                // Returns the list to its first row once the filters change; this is skipped when
                // the binding or list view is gone.
                recyclerView4.scrollToPosition(0);
            }
        }
            }
        return;}
    }

    /**
     * Each constructor pairs one target type with one kind. The numbers follow the switch cases,
     * not the order in which the constructors are declared.
     */
    public DispatchingObserver(ItemHolder itemHolder) {
        this.kind = 0;
        this.target = itemHolder;
    }

    public DispatchingObserver(SpinnerController spinnerController) {
        this.kind = 1;
        this.target = spinnerController;
    }

    public DispatchingObserver(ActivityMain activityMain) {
        this.kind = 2;
        this.target = activityMain;
    }

    public DispatchingObserver(AccountMenuFragment accountMenuFragment) {
        this.kind = 3;
        this.target = accountMenuFragment;
    }

    public DispatchingObserver(CardsFragment cardsFragment) {
        this.kind = 5;
        this.target = cardsFragment;
    }

    public DispatchingObserver(SearchFormFragment searchFormFragment) {
        this.kind = 6;
        this.target = searchFormFragment;
    }

    public DispatchingObserver(DependentDetailsFragment dependentDetailsFragment) {
        this.kind = 7;
        this.target = dependentDetailsFragment;
    }

    public DispatchingObserver(CheckEligibilityFragment checkEligibilityFragment) {
        this.kind = 8;
        this.target = checkEligibilityFragment;
    }

    public DispatchingObserver(FundingCalculatorEditConditionFragment fundingCalculatorEditConditionFragment) {
        this.kind = 9;
        this.target = fundingCalculatorEditConditionFragment;
    }

    public DispatchingObserver(ZenviLioFragment zenviLioFragment) {
        this.kind = 10;
        this.target = zenviLioFragment;
    }

    public DispatchingObserver(PharmacyNameSearchFragment pharmacyNameSearchFragment) {
        this.kind = 11;
        this.target = pharmacyNameSearchFragment;
    }

    public DispatchingObserver(PharmacySearchFragment pharmacySearchFragment) {
        this.kind = 12;
        this.target = pharmacySearchFragment;
    }

    public DispatchingObserver(EditProfileFragment editProfileFragment) {
        this.kind = 13;
        this.target = editProfileFragment;
    }

    public DispatchingObserver(PersonalInfoFragment personalInfoFragment) {
        this.kind = 14;
        this.target = personalInfoFragment;
    }

    public DispatchingObserver(StatementDeliveryConfirmation statementDeliveryConfirmation) {
        this.kind = 15;
        this.target = statementDeliveryConfirmation;
    }

    public DispatchingObserver(StatementDeliveryFragment statementDeliveryFragment) {
        this.kind = 16;
        this.target = statementDeliveryFragment;
    }

    public DispatchingObserver(TaxFormDeliveryConfirmation taxFormDeliveryConfirmation) {
        this.kind = 17;
        this.target = taxFormDeliveryConfirmation;
    }

    public DispatchingObserver(TaxFormDeliveryFragment taxFormDeliveryFragment) {
        this.kind = 18;
        this.target = taxFormDeliveryFragment;
    }

    /**
     * The only constructor that sets kind 19. No numbered case takes 19, so this target runs the
     * default branch.
     */
    public DispatchingObserver(TransactionsFragment transactionsFragment) {
        this.kind = 19;
        this.target = transactionsFragment;
    }

    /**
     * Declared last, but it uses kind 4, the account activity branch.
     */
    public DispatchingObserver(AccountActivityFragment accountActivityFragment) {
        this.kind = 4;
        this.target = accountActivityFragment;
    }

    /**
     * The form section the edit profile screen scrolls to for a field error, as numbered in the
     * scroll switch of kind 13; -1 for the shipping fields, which have no section there.
     */
    private static int scrollSectionOf(ProfileFieldError error) {
        // Callers must not pass null, because a switch on a null enum throws NullPointerException.
        // The edit profile branch maps a null first error to -1 itself before calling here.
        switch (error) {
            case EMAIL_ERROR:
                return 2;
            case ADDRESS_ERROR:
                return 3;
            case CITY_ERROR:
                return 4;
            case STATE_ERROR:
                return 5;
            case ZIP_ERROR:
                return 6;
            // A phone error scrolls to the top of the phone container, section 7 in the scroll
            // switch.
            case PHONE_ERROR:
                return 7;
            // Any other constant returns -1, which the scroll switch treats as no scroll.
            default:
                return -1;
        }
    }
}
