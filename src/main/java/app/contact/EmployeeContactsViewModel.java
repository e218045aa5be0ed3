/*
 * Gives a screen an employee-contacts runner and starts its load in the constructor, so loading
 * begins as soon as the view model exists. Callers observe the results through employeeContacts.
 */
package app.contact;

import com.zenrador.fismobile.model.contactus.EmployeeContact;

import m7.AppUtils;
import app.quanotix.detail.BaseViewModel;
import app.quanotix.detail.CoroutineRunner;
import app.service.EmployeeService;

import kotlin.jvm.internal.Intrinsics;

public final class EmployeeContactsViewModel extends BaseViewModel {
    public final EmployeeService employeeService;
    public final CoroutineRunner<EmployeeContact> employeeContacts;

    public EmployeeContactsViewModel(EmployeeService employeeService) {
        Intrinsics.checkNotNullParameter(employeeService, "employeeService");
        this.employeeService = employeeService;
        // The runner has to exist before the launch below, which starts a load on it.
        this.employeeContacts = createLiveData();
        // Starts loading the contacts in the view model's scope.
        this.employeeContacts.launch(AppUtils.getViewModelScope(this), new LoadEmployeeContactCoroutine(this));
    }
}
