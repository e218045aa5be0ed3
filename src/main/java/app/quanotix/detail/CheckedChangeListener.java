package app.quanotix.detail;

import app.service.DeviceParametersProvider;

/**
 * The holder createLiveData gives: it keeps the last result, so every observer sees it.
 */
public final class CheckedChangeListener<T> extends CoroutineRunner<T> {
    public CheckedChangeListener(DeviceParametersProvider parametersProvider) {
        super(parametersProvider, false);
    }
}
