/*
 * Kotlin suspend lambda that passes an activity result's payload to a callback only when the
 * result is marked OK; otherwise it does nothing. create copies the captured result and callback
 * into a fresh instance for each start. invoke builds that instance and runs its body at once with
 * Unit as input.
 */
package app.ui;

import app.ui2.ActivityResultParams;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zenrador.fismobile.util.ViewUtilsKt$registerLauncher$1$1", f = "ViewUtils.kt", l = {}, m = "invokeSuspend")
public final class LauncherResultCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ActivityResultParams result;
    public final kotlin.jvm.functions.Function1 callback;

    @Override
    public Object invoke(Object p1, Object p2) {
        // The first argument is handed to create, which ignores it; the second is the
        // continuation.
        return ((LauncherResultCollector) (Object) create(p1, (kotlin.coroutines.Continuation<?>) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result1) {
        // Rethrows a failure carried in by the coroutine machinery before any callback runs.
        kotlin.ResultKt.throwOnFailure(result1);
        ActivityResultParams result = this.result;
        // A result that is not OK is dropped silently, and the callback is never invoked.
        if (result.isOk) {
            callback.invoke(result.result);
        }
        return kotlin.Unit.INSTANCE;
    }

    public LauncherResultCollector(ActivityResultParams result, kotlin.jvm.functions.Function1 callback, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.result = result;
        this.callback = callback;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new LauncherResultCollector(result, callback, completion);
    }
}
