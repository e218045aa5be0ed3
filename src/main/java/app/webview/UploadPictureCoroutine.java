/*
 * Coroutine body that runs after an activity result carrying an Intent comes back. It passes the
 * Intent of a successful result to the fragment's uploadFile, the same method the file result path
 * calls, and otherwise does nothing. The result and fragment are captured when the object is
 * built; invoke builds a fresh instance and runs its body at once, and create builds one for the
 * coroutine machinery. The body never suspends, so it completes with Unit on its first run.
 */
package app.webview;

import android.content.Intent;

import app.ui2.ActivityResultParams;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

@DebugMetadata(c = "com.zenrador.fismobile.fragment.webview.BaseWebViewFragment$choosePictureLauncher$1$1", f = "BaseWebViewFragment.kt", l = {}, m = "invokeSuspend")
public final class UploadPictureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseWebViewFragment fragment;
    public final ActivityResultParams<Intent> result;

    public UploadPictureCoroutine(ActivityResultParams<Intent> activityResultParams, BaseWebViewFragment baseWebViewFragment, Continuation<? super UploadPictureCoroutine> continuation) {
        super(2, (Continuation)continuation);
        this.result = activityResultParams;
        this.fragment = baseWebViewFragment;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope coroutineScope = (CoroutineScope)object;
        Continuation continuation = (Continuation)object2;
        // The scope argument is not used. The copy takes this instance's result and fragment, so
        // each run starts from the same captured values.
        UploadPictureCoroutine coroutine = new UploadPictureCoroutine(this.result, this.fragment, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        return (Continuation<Unit>)(Continuation)new UploadPictureCoroutine(this.result, this.fragment, (Continuation)continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine is resumed with a failure, before any upload is attempted.
        ResultKt.throwOnFailure(object);
        // When isOk is false, the result is ignored and uploadFile is not called.
        if (this.result.isOk) {
            BaseWebViewFragment baseWebViewFragment = this.fragment;
            baseWebViewFragment.uploadFile(this.result.result);
        }
        return Unit.INSTANCE;
    }
}
