/*
 * Error handler for the ticker flow, in the form of a three-argument coroutine lambda taking the
 * flow collector, the failure and a continuation. invoke creates a new instance, stores the
 * collector and the failure in it and runs the body right away. The body logs "Ticker flow error "
 * with the failure's message through ViewHelpers.logError and returns Unit without suspending.
 */
package app.ui;

import app.ui.support.ViewHelpers;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zenrador.fismobile.util.TimerUtilsKt$tickerFlow$2", f = "TimerUtils.kt",
        l = {}, m = "invokeSuspend")
@SuppressWarnings("Convert2Lambda")
public final class TickerErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {

    // Set by invoke before the body runs; read back as a FlowCollector.
    public Object collector;

    public TickerErrorHandler(kotlin.coroutines.Continuation<? super TickerErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        TickerErrorHandler handler;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws only if the passed result is a failure; invoke always passes Unit.
        kotlin.ResultKt.throwOnFailure($result);
        handler = this;
        // A null message is appended as the text "null".
        ViewHelpers.logError((kotlinx.coroutines.flow.FlowCollector) handler.collector, "Ticker flow error " +
                ((Throwable) handler.cause).getMessage()
        );
        return kotlin.Unit.INSTANCE;
    }

    public Object cause;

    @Override
    public Object invoke(Object receiver, Object error, Object completion) {
        kotlinx.coroutines.flow.FlowCollector flowCollector = (kotlinx.coroutines.flow.FlowCollector) receiver;
        Throwable throwable = (Throwable) error;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        // Each failure gets its own instance, so the fields from one call never carry into the
        // next.
        TickerErrorHandler handler = new TickerErrorHandler(continuation);
        handler.collector = flowCollector;
        handler.cause = throwable;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

}
