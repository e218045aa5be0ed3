package com.zenrador.fismobile;

import com.zenrador.fismobile.api.RepaymentService;
import ob.Function2;
import app.util2.Intrinsics;
import app.util2.Lambda;
import zf.Retrofit;

/**
 * Creates the {@link RepaymentService} from the application's Retrofit instance.<br>
 * Only one instance will be created and shared.
 */
public final class RepaymentServiceDefinition extends Lambda implements Function2 {

    public final SmartHsaApplication application;

    /**
     * The application is kept, not its retrofit, so the field is read at resolution time rather
     * than at construction.
     */
    public RepaymentServiceDefinition(SmartHsaApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public Object invoke(Object single, Object it) {
        qf.a_2 single2 = (qf.a_2) single;

        of.a_2 params = (of.a_2) it;

        Intrinsics.e(single2, "$this$single");

        Intrinsics.e(params, "it");

        Retrofit retrofit = this.application.retrofit;

        // application.retrofit must be assigned before RepaymentService is first resolved.
        if (retrofit == null) {
            // lateinit property not initialized yet
            Intrinsics.l("retrofit");
            // If Intrinsics.l returns, throw null still raises NullPointerException, so create is
            // never reached with null.
            throw null;
        }

        Object create = retrofit.create(RepaymentService.class);

        return (RepaymentService) create;
    }
}
