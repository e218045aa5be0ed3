package conditions;

import app.quanotix.detail.BaseViewModel;
import app.quanotix.detail.ParametersViewModel;

import com.zenrador.fismobile.api.ConditionsService;

import app.util.o_2;

public final class ConditionsViewModel extends BaseViewModel {
    public final ConditionsService conditionsService;
    public final ParametersViewModel<o_2> conditions;

    public ConditionsViewModel(ConditionsService conditionsService) {
        super();
        this.conditionsService = conditionsService;
        // conditions starts as a fresh holder from the base class. Building this view model stores
        // the service but sends no request.
        this.conditions = this.createMutableLiveData();
    }
}
