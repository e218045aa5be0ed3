package app.listeners;

import androidx.fragment.app.q_2;
import androidx.lifecycle.ViewModel;

import eb.l_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ViewModelResolver {

    public static ViewModel createViewModel(
            final q_2 fragment,
            final String className,
            final Class clazz,
            final qf.a_2 scope,
            final q_2 owner,
            final pf.a_2 qualifier,
            final Function0 params)
    {
        // A null fragment fails here, with className as the message, before the view model lookup
        // runs.
        Intrinsics.checkNotNullExpressionValue(fragment, className);

        return l_2.s(scope, owner, Reflection.getOrCreateKotlinClass(clazz), qualifier, params);

    }

}
