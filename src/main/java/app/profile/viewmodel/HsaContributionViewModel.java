/*
 * Backs an HSA contribution form. It keeps the contribution account; the analytics, employee and
 * gateway services; two mutable live values for an error message and for whether submit is
 * enabled; and a set of three numeric field validators. The validators are built in the
 * constructor, and each field is checked on its own.
 */
package app.profile.viewmodel;

import androidx.databinding.BaseObservable;

import com.zenrador.fismobile.api.ParticipantHsaServiceGateway;
import com.zenrador.fismobile.model.profile.HsaContributionAccount;

import java.util.ArrayList;
import java.util.List;

import analytics.events.NavController2;
import app.quanotix.detail.BaseViewModel;
import app.quanotix.detail.ParametersViewModel;
import app.service.EmployeeService;
import app.ui.FieldValidationState;
import app.ui.NumberValidator;
import kotlin.jvm.internal.Intrinsics;

public final class HsaContributionViewModel extends BaseViewModel {
    public final HsaContributionAccount contributionAccount;
    public final ContributionValidators validators;
    public final NavController2 analyticsService;
    public final EmployeeService employeeService;
    public final ParticipantHsaServiceGateway participantHsaGateway;
    public final ParametersViewModel<String> errorMessage;
    public final ParametersViewModel<Boolean> submitEnabled;

    public HsaContributionViewModel(HsaContributionAccount contributionAccount,
                                    NavController2 analyticsService, EmployeeService employeeService,
                                    ParticipantHsaServiceGateway participantHsaGateway) {
        super();
        Intrinsics.checkNotNullParameter(analyticsService, "analyticsService");
        Intrinsics.checkNotNullParameter(employeeService, "employeeService");
        Intrinsics.checkNotNullParameter(participantHsaGateway, "participantHsaServiceGateway");
        // contributionAccount is the only argument with no null check, so it may be null and
        // readers must allow for that.
        this.contributionAccount = contributionAccount;
        this.analyticsService = analyticsService;
        this.employeeService = employeeService;
        this.participantHsaGateway = participantHsaGateway;
        this.validators = new ContributionValidators();
        // Both are created empty through the base class; nothing in this class sets them.
        this.errorMessage = createMutableLiveData();
        this.submitEnabled = createMutableLiveData();
    }

    /**
     * Groups three numeric field states so a layout can bind them through the getters; it adds no
     * logic of its own.
     */
    public static final class ContributionValidators extends BaseObservable {
        public final FieldValidationState<Double> firstValidator;
        public final FieldValidationState<Double> secondValidator;
        public final FieldValidationState<Double> thirdValidator;

        public ContributionValidators() {
            // Each field gets its own list and its own NumberValidator, so the three states share
            // no rule objects or lists.
            List validators = new ArrayList();
            NumberValidator validator = new NumberValidator();
            Intrinsics.checkNotNullParameter(validator, "validator");
            validators.add(validator);
            firstValidator = new FieldValidationState(validators, null, null);
            List validators2 = new ArrayList();
            NumberValidator validator2 = new NumberValidator();
            Intrinsics.checkNotNullParameter(validator2, "validator");
            validators2.add(validator2);
            secondValidator = new FieldValidationState(validators2, null, null);
            List validators3 = new ArrayList();
            NumberValidator validator3 = new NumberValidator();
            Intrinsics.checkNotNullParameter(validator3, "validator");
            validators3.add(validator3);
            thirdValidator = new FieldValidationState(validators3, null, null);
        }

        // The three fields as the account validation screen names them: the two test deposits
        // and the routing number.
        public final FieldValidationState<Double> getAmountAccountOne() {
            // Returns the first validator; the next two getters return the second and the third,
            // in that order.
            return firstValidator;
        }

        public final FieldValidationState<Double> getAmountAccountTwo() {
            return secondValidator;
        }

        public final FieldValidationState<Double> getRoutingNumber() {
            return thirdValidator;
        }

    }

}
