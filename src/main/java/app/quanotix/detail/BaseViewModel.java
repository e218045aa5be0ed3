/*
 * Base for view models that need a DeviceParametersProvider. The provider is fetched from the Koin
 * root scope through a lazy holder. The factory methods pass it into each StateLiveData or
 * CheckedChangeListener they build. A subclass that calls these factories in its constructor
 * triggers the first lookup at that point.
 */
package app.quanotix.detail;

import androidx.lifecycle.ViewModel;

import app.service.DeviceParametersProvider;

public abstract class BaseViewModel extends ViewModel implements org.koin.core.KoinComponent {
    /**
     * Built with kotlin.LazyKt.lazy, which synchronizes by default, so the scope lookup runs at
     * most once per view model.
     */
    public final kotlin.Lazy serviceLazy;

    public BaseViewModel() {
       // The qualifier and parameters passed here are null, and ServiceLazyInit ignores them, so
       // the lookup is by type alone.
       this.serviceLazy = kotlin.LazyKt.lazy(new ServiceLazyInit(this.getKoin().getRootScope(), (org.koin.core.qualifier.Qualifier)null, (kotlin.jvm.functions.Function0)null));
    }

    public final DeviceParametersProvider getService() {
       kotlin.Lazy lazy = this.serviceLazy;
       // The first call runs ServiceLazyInit.invoke, and every later call returns the cached
       // instance.
       return (DeviceParametersProvider)lazy.getValue();
    }

    public final <T> StateLiveData<T> createMutableLiveData() {
        return new StateLiveData<>(this.getService());
    }

    /** A request holder whose results are delivered once, as createMutableLiveData makes. */
    public final <T> ParametersViewModel<T> createRequest() {
        return createMutableLiveData();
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
            // With null qualifier and null parameters, the scope returns the unqualified
            // DeviceParametersProvider definition.
            return this.owner.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DeviceParametersProvider.class), null, null);
        }
    }
}
