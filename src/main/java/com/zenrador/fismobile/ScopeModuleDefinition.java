/*
 * Fills a Koin scope set with three scoped definitions, CommandQueue, NavController2 and
 * ContextHolder, each backed by one of the shared definition lambdas. The same steps run for every
 * type in a fixed order. It builds a BeanDefinition tagged with the scope set's qualifier,
 * attaches the lambda, marks it Scoped, declares it, then adds it to the set's definitions or
 * throws. A throw on one type stops the later ones from being registered.
 */
package com.zenrador.fismobile;

import analytics.events.NavController2;
import app.quanotix.detail.CommandQueue;
import app.quanotix.detail.ContextHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;



/**
 * Registers the scoped definitions of CommandQueue, NavController2 and ContextHolder,
 * failing if a definition is already present in the scope.
 */
public final class ScopeModuleDefinition extends Lambda implements Function1 {

    /**
     * Stateless, so one instance is enough to pass as the DSL block.
     */
    public static final ScopeModuleDefinition INSTANCE = new ScopeModuleDefinition();

    public ScopeModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object scope) {
        // The single argument is the ScopeSet receiver that this block configures.
        org.koin.dsl.ScopeSet $this$scope = (org.koin.dsl.ScopeSet) scope;

        Intrinsics.checkNotNullParameter($this$scope, "$this$scope");

        EmptyScopedDefinition commandQueueDefinition = EmptyScopedDefinition.INSTANCE;

        org.koin.core.qualifier.Qualifier qualifier = $this$scope.getQualifier();

        // The scope set's qualifier is reused as this definition's qualifier, and CommandQueue's
        // Kotlin class becomes its primary type.
        org.koin.core.definition.BeanDefinition commandQueueState = new org.koin.core.definition.BeanDefinition<CommandQueue>(null, qualifier, Reflection.getOrCreateKotlinClass(CommandQueue.class));

        org.koin.core.definition.Kind scopeKind = org.koin.core.definition.Kind.Scoped;

        commandQueueState.setDefinition(commandQueueDefinition);

        // The Scoped kind makes Koin keep one instance per scope instance rather than one for the
        // whole application.
        commandQueueState.setKind(scopeKind);

        // The options switch off both creation at start and override.
        $this$scope.declareDefinition(commandQueueState, new org.koin.core.definition.Options(false, false));

        // The definition is added only when the set does not already contain an equal one.
        // Otherwise registration fails with a DefinitionOverrideException wrapped in a
        // RuntimeException, whose message names the definition and the scope qualifier.
        if (!$this$scope.getDefinitions().contains(commandQueueState)) {
            $this$scope.getDefinitions().add(commandQueueState);
        }
        else {
            throw new RuntimeException(new org.koin.core.error.DefinitionOverrideException("Can't add definition " + commandQueueState + " for scope " + $this$scope.getQualifier() + " as it already exists"));
        }

        // NavController2 is registered second. Its lambda pulls DeviceParametersProvider and
        // LocationFinder from the scope when the definition is first resolved.
        ScopedCompositeDefinition navControllerDefinition = ScopedCompositeDefinition.INSTANCE;

        org.koin.core.qualifier.Qualifier qualifier2 = $this$scope.getQualifier();

        org.koin.core.definition.BeanDefinition navControllerState = new org.koin.core.definition.BeanDefinition<NavController2>(null, qualifier2, Reflection.getOrCreateKotlinClass(NavController2.class));

        org.koin.core.definition.Kind scopeKind2 = org.koin.core.definition.Kind.Scoped;

        navControllerState.setDefinition(navControllerDefinition);

        navControllerState.setKind(scopeKind2);

        $this$scope.declareDefinition(navControllerState, new org.koin.core.definition.Options(false, false));

        if (!$this$scope.getDefinitions().contains(navControllerState)) {
            $this$scope.getDefinitions().add(navControllerState);
        }
        else {
            throw new RuntimeException(new org.koin.core.error.DefinitionOverrideException("Can't add definition " + navControllerState + " for scope " + $this$scope.getQualifier() + " as it already exists"));
        }

        // ContextHolder is registered last, and resolving it requires an Android Context to have
        // been registered with Koin.
        ScopedFactoryDefinition scopedFactoryDefinition = ScopedFactoryDefinition.INSTANCE;

        org.koin.core.qualifier.Qualifier qualifier3 = $this$scope.getQualifier();

        org.koin.core.definition.BeanDefinition contextHolderState = new org.koin.core.definition.BeanDefinition<ContextHolder>(null, qualifier3, Reflection.getOrCreateKotlinClass(ContextHolder.class));

        org.koin.core.definition.Kind scopeKind3 = org.koin.core.definition.Kind.Scoped;

        contextHolderState.setDefinition(scopedFactoryDefinition);

        contextHolderState.setKind(scopeKind3);

        $this$scope.declareDefinition(contextHolderState, new org.koin.core.definition.Options(false, false));

        if (!$this$scope.getDefinitions().contains(contextHolderState)) {
            $this$scope.getDefinitions().add(contextHolderState);
        }
        else {
            throw new RuntimeException(new org.koin.core.error.DefinitionOverrideException("Can't add definition " + contextHolderState + " for scope " + $this$scope.getQualifier() + " as it already exists"));
        }

        // Unit is returned because the block is a Kotlin Function1 whose result type is Unit.
        return Unit.INSTANCE;
    }
}
