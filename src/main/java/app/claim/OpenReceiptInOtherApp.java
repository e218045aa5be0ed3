/*
 * Writes a receipt image, delivered as Base64 text, into a folder under the app's private files
 * directory and hands the resulting File to a callback. It is a suspend lambda bound to the view
 * model, the image and the callback. create makes a fresh copy for a new continuation, and
 * invokeSuspend does the whole job in one step without suspending. Any failure, checked or not,
 * leaves invokeSuspend through rethrow$.
 */
package app.claim;

import android.content.Context;
import android.util.Base64;

import com.zenrador.fismobile.model.claim.ReceiptImage;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(
    c = "com.zenrador.fismobile.viewmodel.claim.ClaimReceiptViewModel$openReceiptInOtherApp$1",
    f = "ClaimReceiptViewModel.kt",
    l = {},
    m = "invokeSuspend"
)
public final class OpenReceiptInOtherApp extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ClaimReceiptViewModel viewModel;
    public final ReceiptImage image;
    public final Function1<File, Unit> callback;

    @Override
    public Object invoke(Object value, Object completion) {
        Continuation continuation = (Continuation) completion;
        OpenReceiptInOtherApp lambda = new OpenReceiptInOtherApp(viewModel, image, callback, continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            Context context = viewModel.getApplication();
            Intrinsics.checkNotNullExpressionValue(context, "getApplication()");
            String base64 = image.getBase64();
            String fileName = image.getFileName();
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(base64, "base64");
            Intrinsics.checkNotNullParameter(fileName, "fileName");
            // Files go into a folder named files inside getFilesDir. It is created on first use,
            // and a failure to create it aborts the write.
            File directory = new File(context.getFilesDir(), "files");
            if (!directory.exists() && !directory.mkdirs()) {
                throw new RuntimeException("Unable to create file");
            }
            File file = new File(directory, fileName);
            // Rejects a file name that resolves outside the folder once canonicalised, for example
            // "../x.pdf"; the trailing separator also keeps a sibling folder such as files2 from
            // matching.
            if (!file.getCanonicalPath().startsWith(directory.getCanonicalPath() + File.separator)) {
                throw new RuntimeException("Unable to create file");
            }
            // An earlier file with the same name is removed, so the new bytes replace it.
            if (file.exists()) {
                file.delete();
            }
            // Flag 0 is Base64.DEFAULT; text that is not valid Base64 makes decode throw
            // IllegalArgumentException.
            byte[] bytes = Base64.decode(base64, 0);
            FileOutputStream stream = new FileOutputStream(file);
            try {
                stream.write(bytes);
            } catch (Throwable error) {
                // If the write fails, the stream is still closed, and an error from closing is
                // attached to the write error instead of replacing it.
                try {
                    throw error;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(stream, error);
                }
            }
            kotlin.io.CloseableKt.closeFinally(stream, null);
            callback.invoke(file);
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public OpenReceiptInOtherApp(ClaimReceiptViewModel viewModel, ReceiptImage image, Function1<? super File, Unit> callback, Continuation<? super OpenReceiptInOtherApp> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.image = image;
        this.callback = (Function1<File, Unit>) callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new OpenReceiptInOtherApp(viewModel, image, callback, (Continuation) completion);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
