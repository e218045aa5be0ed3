/*
 * Holds the registration service, a loadable employers model and a tracked search result. Building
 * it starts the employers load at once in the view model's scope, with ConnectionErrorInfo passed
 * as the task.
 */
package signup;

import androidx.lifecycle.ViewModel;

import app.service.RegistrationService;
import app.ui.LoadableRequest;
import app.ui.TrackedFlag;

import com.zenrador.fismobile.model.signup.EmployersModel;
import com.zenrador.fismobile.model.signup.SearchEmployeeResponse;

import m7.AppUtils;

public final class RegistrationViewModel extends ViewModel {
    public final RegistrationService registrationService;
    public final LoadableRequest<EmployersModel> employers;
    public final TrackedFlag<SearchEmployeeResponse> searchResult;

    public RegistrationViewModel(RegistrationService registrationService) {
        super();
        this.registrationService = registrationService;
        this.employers = new LoadableRequest<>(false);
        this.searchResult = new TrackedFlag<>();
        this.employers.loadInScope(AppUtils.getViewModelScope(this), new ConnectionErrorInfo(this, null));
    }

}
