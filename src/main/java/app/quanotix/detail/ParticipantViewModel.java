/*
 * Holds a ParticipantService and a StateLiveData of Unit, which carries no payload. The
 * StateLiveData is created through BaseViewModel with the device-parameters provider.
 */
package app.quanotix.detail;

import com.zenrador.fismobile.api.ParticipantService;

public final class ParticipantViewModel extends BaseViewModel {
    public final ParticipantService participantService;
    public final StateLiveData<kotlin.Unit> participants;

    public ParticipantViewModel(ParticipantService participantService) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(participantService, "participantService");
        this.participantService = participantService;
        this.participants = createMutableLiveData();
    }
}
