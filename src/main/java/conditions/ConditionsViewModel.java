/*
 * A view model that keeps the conditions service it is given and, at construction, creates the
 * conditions holder through the base class's createMutableLiveData.
 */
package conditions;

import app.quanotix.detail.BaseViewModel;
import app.quanotix.detail.ParametersViewModel;

import com.zenrador.fismobile.api.ConditionsService;

import kotlin.Unit;

public final class ConditionsViewModel extends BaseViewModel {
    public final ConditionsService conditionsService;
    public final ParametersViewModel<Unit> conditions;

    public ConditionsViewModel(ConditionsService conditionsService) {
        super();
        this.conditionsService = conditionsService;
        this.conditions = this.createMutableLiveData();
    }
}
