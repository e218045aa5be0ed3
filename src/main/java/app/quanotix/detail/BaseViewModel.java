package app.quanotix.detail;

import androidx.lifecycle.ViewModel;

import app.service.DeviceParametersProvider;

/**
 * Gives subclasses one service accessor plus state holders bound to that service.
 */
public abstract class BaseViewModel extends ViewModel implements hf.e_2 {
    public final db.d_2 serviceLazy;

    public BaseViewModel() {
       // c() runs before subclass constructors, so an override cannot use subclass fields yet.
       this.serviceLazy = e7.j_2.i(new ServiceLazyInit(this.c().b, (pf.a_2)null, (ob.a_2)null));
    }

    public final DeviceParametersProvider getService() {
       db.d_2 lazy = this.serviceLazy;
       return (DeviceParametersProvider)lazy.getValue();
    }

    public final <T> StateLiveData<T> createMutableLiveData() {
        // Calling this from a field initializer fetches the service at construction time.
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
