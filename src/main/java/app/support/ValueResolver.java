package app.support;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * The first parameter of a Koin definition, such as the model a view model is built for.
 */
public final class ValueResolver {

    private ValueResolver() {
    }

    /**
     * The two names are those of the definition's receiver and parameters; either being null
     * throws with its name.
     */
    public static Object resolve(Scope scope, String scopeName, DefinitionParameters parameters, String parametersName) {
        Intrinsics.checkNotNullParameter(scope, scopeName);
        Intrinsics.checkNotNullParameter(parameters, parametersName);
        return parameters.component1();
    }
}
