/*
 * Looks up Koin view models for a fragment or other lifecycle owner after a not-null check on the
 * receiver. The name string only labels the failure message. Both methods turn the Java class into
 * a Kotlin class through reflection, because Koin's getViewModel takes that form.
 */
package app.listeners;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import org.koin.androidx.viewmodel.ext.android.ScopeExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ViewModelResolver {

    public static ViewModel createViewModel(
            final Fragment fragment,
            final String className,
            final Class clazz,
            final org.koin.core.scope.Scope scope,
            final Fragment owner,
            final org.koin.core.qualifier.Qualifier qualifier,
            final Function0 params)
    {
        // className is the text used if fragment is null, not a class to load. The view model type
        // comes from clazz.
        Intrinsics.checkNotNullExpressionValue(fragment, className);

        return ScopeExtKt.getViewModel(scope, owner, Reflection.getOrCreateKotlinClass(clazz), qualifier, params);

    }

    /**
     * The view model of clazz in owner's store, created from scope when the store has none; an
     * activity as owner shares it with every screen of that activity.
     */
    public static <T extends ViewModel> T resolve(
            final Object receiver,
            final String receiverName,
            final Class<T> clazz,
            final org.koin.core.scope.Scope scope,
            final LifecycleOwner owner,
            final org.koin.core.qualifier.Qualifier qualifier,
            final Function0 params)
    {
        Intrinsics.checkNotNullExpressionValue(receiver, receiverName);
        // Unchecked cast; T is fixed by clazz, the same class Koin is asked to resolve.
        return (T) ScopeExtKt.getViewModel(scope, owner, Reflection.getOrCreateKotlinClass(clazz), qualifier, params);
    }

}
