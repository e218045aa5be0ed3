package com.zenrador.fismobile;

import com.zenrador.fismobile.api.ParticipantHsaService;
import ob.Function2;
import app.util2.Intrinsics;
import app.util2.Lambda;
import zf.Retrofit;

/**
 * Creates the {@link ParticipantHsaService} from the application's Retrofit instance.<br>
 * Only one instance will be created and shared.
 */
public final class ParticipantHsaServiceDefinition extends Lambda implements Function2 {

    public final SmartHsaApplication application;

    public ParticipantHsaServiceDefinition(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public Object invoke(Object single, Object it) {
        qf.a_2 single2 = (qf.a_2) single;

        of.a_2 params = (of.a_2) it;

        Intrinsics.e(single2, "$this$single");

        Intrinsics.e(params, "it");

        // Read once, so the null check and create use the same reference.
        Retrofit retrofit = this.application.retrofit;

        // Precondition: application.retrofit is assigned before ParticipantHsaService is first
        // resolved.
        if (retrofit == null) {
            // lateinit property not initialized yet
            Intrinsics.l("retrofit");
            // If Intrinsics.l returns, throw null raises NullPointerException, so create is never
            // called on null.
            throw null;
        }

        Object create = retrofit.create(ParticipantHsaService.class);

        return (ParticipantHsaService) create;
    }
}
