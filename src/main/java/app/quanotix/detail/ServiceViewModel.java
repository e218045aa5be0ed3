package app.quanotix.detail;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.service.DeviceParametersProvider;

/**
 * Same service access as BaseViewModel, for view models that need the Application.
 */
public abstract class ServiceViewModel extends AndroidViewModel implements hf.e_2 {
    public final db.d_2 serviceLazy;

    public ServiceViewModel(Application application) {
        super(application);

        // Java requires the super call first, so AndroidViewModel receives the argument before
        // this check runs.
        pb.i_2.e(application, "application");

        // c() is called during construction, so an override must not rely on subclass fields,
        // which are still unset.
        this.serviceLazy = e7.j_2.i(new ServiceLazyInit(this.c().b, (pf.a_2)null, (ob.a_2)null));
    }

    public final DeviceParametersProvider getService() {
        db.d_2 lazy = this.serviceLazy;
        return (DeviceParametersProvider)lazy.getValue();
    }

    public final <T> StateLiveData<T> createMutableLiveData() {
        // Every call creates a new holder, all bound to the same service.
        return new StateLiveData<>(this.getService());
    }

    public final <T> CheckedChangeListener<T> createLiveData() {
        return new CheckedChangeListener<>(this.getService());
    }

    @Override
    public hf.a_2 c() {
        return hf.e_2.a_2.a();
    }

    // Resolves the service from the Koin scope on first access.
    final class ServiceLazyInit extends pb.j_2 implements ob.a_2 {
        private final qf.a_2 owner;

        ServiceLazyInit(qf.a_2 owner, pf.a_2 qualifier, ob.a_2 parameters) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object b() {
            return this.owner.c(pb.u_2.a(DeviceParametersProvider.class), null, null);
        }
    }
}
