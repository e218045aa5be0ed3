package com.zenrador.fismobile;

import analytics.events.NavController2;
import app.quanotix.detail.CommandQueue;
import app.quanotix.detail.ContextHolder;
import app.util.Unit;
import ob.Function1;
import app.util2.Intrinsics;
import app.util2.Lambda;
import app.util2.Reflection;
import app.support.StringAppender;
import app.support.StringBuilderFactory;

/**
 * Registers the scoped definitions of CommandQueue, NavController2 and ContextHolder,
 * failing if a definition is already present in the scope.
 */
public final class ScopeModuleDefinition extends Lambda implements Function1 {

    public static final ScopeModuleDefinition INSTANCE = new ScopeModuleDefinition();

    public ScopeModuleDefinition() {
        super(1);
    }

    /**
     * Registers three scoped definitions in a fixed order: CommandQueue, NavController2, then
     * ContextHolder. A duplicate stops the run at that point, and definitions already added stay
     * in the scope.
     */
    @Override
    public Object invoke(Object scope) {
        rf.a_2 $this$scope = (rf.a_2) scope;

        Intrinsics.e($this$scope, "$this$scope");

        CommandQueueDefinition commandQueueDefinition = CommandQueueDefinition.INSTANCE;

        // All three definitions are built with the same qualifier b. It also names the scope in
        // the error message.
        pf.a_2 qualifier = $this$scope.b;

        jf.b_2 commandQueueState = new jf.b_2<CommandQueue>(null, qualifier, Reflection.a(CommandQueue.class));

        jf.c_2 scopeKind = jf.c_2.Scoped;

        commandQueueState.c(commandQueueDefinition);

        commandQueueState.d(scopeKind);

        $this$scope.a(commandQueueState, new jf.d_2(false, false));

        // contains compares by equals, so an equal definition already present throws instead of
        // being added twice.
        if (!$this$scope.a.contains(commandQueueState)) {
            $this$scope.a.add(commandQueueState);
        }
        else {
            // The message reads "Can't add definition <definition> for scope <qualifier> as it
            // already exists".
            throw new y9.m_2(StringAppender.appendToString(StringBuilderFactory.concatenate("Can't add definition ", commandQueueState, " for scope "), $this$scope.b, " as it already exists"), 2);
        }

        NavControllerDefinition navControllerDefinition = NavControllerDefinition.INSTANCE;

        pf.a_2 qualifier2 = $this$scope.b;

        jf.b_2 navControllerState = new jf.b_2<NavController2>(null, qualifier2, Reflection.a(NavController2.class));

        jf.c_2 scopeKind2 = jf.c_2.Scoped;

        navControllerState.c(navControllerDefinition);

        navControllerState.d(scopeKind2);

        $this$scope.a(navControllerState, new jf.d_2(false, false));

        if (!$this$scope.a.contains(navControllerState)) {
            $this$scope.a.add(navControllerState);
        }
        else {
            throw new y9.m_2(StringAppender.appendToString(StringBuilderFactory.concatenate("Can't add definition ", navControllerState, " for scope "), $this$scope.b, " as it already exists"), 2);
        }

        ScopedFactoryDefinition scopedFactoryDefinition = ScopedFactoryDefinition.INSTANCE;

        pf.a_2 qualifier3 = $this$scope.b;

        jf.b_2 contextHolderState = new jf.b_2<ContextHolder>(null, qualifier3, Reflection.a(ContextHolder.class));

        jf.c_2 scopeKind3 = jf.c_2.Scoped;

        contextHolderState.c(scopedFactoryDefinition);

        contextHolderState.d(scopeKind3);

        $this$scope.a(contextHolderState, new jf.d_2(false, false));

        if (!$this$scope.a.contains(contextHolderState)) {
            $this$scope.a.add(contextHolderState);
        }
        else {
            throw new y9.m_2(StringAppender.appendToString(StringBuilderFactory.concatenate("Can't add definition ", contextHolderState, " for scope "), $this$scope.b, " as it already exists"), 2);
        }

        // Function1 must return a value. Unit.INSTANCE is returned since there is no result.
        return Unit.INSTANCE;
    }
}
