/*
 * Same lazy provider lookup and factory methods as BaseViewModel, but built on AndroidViewModel so
 * an Application is available. The provider comes from the Koin root scope on first use and is
 * passed into each StateLiveData or CheckedChangeListener created.
 */
package app.quanotix.detail;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.service.DeviceParametersProvider;

public abstract class ServiceViewModel extends AndroidViewModel implements org.koin.core.KoinComponent {
    public final kotlin.Lazy serviceLazy;

    public ServiceViewModel(Application application) {
        super(application);

        // This check runs after super, so AndroidViewModel has already received the argument.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");

        // The qualifier and parameters are null and ignored by ServiceLazyInit, so the lookup is
        // by type alone.
        this.serviceLazy = kotlin.LazyKt.lazy(new ServiceLazyInit(this.getKoin().getRootScope(), (org.koin.core.qualifier.Qualifier)null, (kotlin.jvm.functions.Function0)null));
    }

    public final DeviceParametersProvider getService() {
        kotlin.Lazy lazy = this.serviceLazy;
        // The first call resolves through the Koin scope, and later calls return the cached
        // instance.
        return (DeviceParametersProvider)lazy.getValue();
    }

    public final <T> StateLiveData<T> createMutableLiveData() {
        return new StateLiveData<>(this.getService());
    }

    public final <T> CheckedChangeListener<T> createLiveData() {
        return new CheckedChangeListener<>(this.getService());
    }

    @Override
    public org.koin.core.Koin getKoin() {
        return org.koin.core.KoinComponent.DefaultImpls.getKoin(this);
    }

    // Resolves the service from the Koin scope on first access.
    final class ServiceLazyInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        private final org.koin.core.scope.Scope owner;

        ServiceLazyInit(org.koin.core.scope.Scope owner, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            // With null qualifier and parameters, the scope returns the unqualified
            // DeviceParametersProvider definition.
            return this.owner.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DeviceParametersProvider.class), null, null);
        }
    }
}
