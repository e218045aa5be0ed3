package app.quanotix.detail;

import com.zenrador.fismobile.api.ParticipantService;

public final class ParticipantViewModel extends BaseViewModel {
    public final ParticipantService participantService;
    public final StateLiveData<db.o_2> participants;

    public ParticipantViewModel(ParticipantService participantService) {
        pb.i_2.e(participantService, "participantService");
        this.participantService = participantService;
        // createMutableLiveData fetches the service through getService, so construction requires
        // it to be available.
        this.participants = createMutableLiveData();
    }
}
