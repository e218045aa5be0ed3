/*
 * Holds the HSA service gateway and a parameter runner, made through the base class, for reporting
 * an HSA request's result; this class issues no calls itself.
 */
package app.profile.viewmodel;

import androidx.annotation.NonNull;

import com.zenrador.fismobile.api.ParticipantHsaServiceGateway;

import app.quanotix.detail.BaseViewModel;
import app.quanotix.detail.ParametersViewModel;

import kotlin.Unit;

public final class ParticipantHsaViewModel extends BaseViewModel {
    @NonNull
    public final ParametersViewModel<Unit> hsaResult;

    @NonNull
    public final ParticipantHsaServiceGateway gateway;

    public ParticipantHsaViewModel(@NonNull ParticipantHsaServiceGateway participantHsaServiceGateway) {
        super();

        gateway = participantHsaServiceGateway;
        hsaResult = createMutableLiveData();
    }
}
