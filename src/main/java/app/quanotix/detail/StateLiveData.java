package app.quanotix.detail;

import app.service.DeviceParametersProvider;

/**
 * The holder createMutableLiveData gives: each result, loading change and error is delivered once.
 */
public final class StateLiveData<T> extends ParametersViewModel<T> {
    public StateLiveData(DeviceParametersProvider parametersProvider) {
        super(parametersProvider);
    }
}
