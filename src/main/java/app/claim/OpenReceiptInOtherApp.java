package app.claim;

import android.content.Context;
import android.util.Base64;

import com.zenrador.fismobile.model.claim.ReceiptImage;

import app.util.o_2;

import e7.j_2;

import coroutines.context.d_2;

import java.io.File;
import java.io.FileOutputStream;

import jb.e_2;
import jb.h_2;

import ob.l_2;
import ob.p_2;

import app.util2.i_2;

@e_2(
    c = "com.zenrador.fismobile.viewmodel.claim.ClaimReceiptViewModel$openReceiptInOtherApp$1",
    f = "ClaimReceiptViewModel.kt",
    l = {},
    m = "invokeSuspend"
)
public final class OpenReceiptInOtherApp extends h_2 implements p_2 {
    public final ClaimReceiptViewModel viewModel;
    public final ReceiptImage image;
    public final l_2<File, o_2> callback;

    @Override
    public Object i(Object value, Object completion) {
        d_2 continuation = (d_2) completion;
        // Builds a fresh copy for this call and runs its body right away with the unit value.
        OpenReceiptInOtherApp lambda = new OpenReceiptInOtherApp(viewModel, image, callback, continuation);
        o_2 unit = o_2.a;
        lambda.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object result) {
        try {
            ib.a_2 suspended = ib.a_2.COROUTINE_SUSPENDED;
            j_2.q(result);
            Context context = viewModel.h;
            i_2.d(context, "getApplication()");
            String base64 = image.getBase64();
            String fileName = image.getFileName();
            i_2.e(context, "context");
            i_2.e(base64, "base64");
            i_2.e(fileName, "fileName");
            // Files go under filesDir/files; if the folder is missing and can't be made, the call
            // throws.
            File directory = new File(context.getFilesDir(), "files");
            if (!directory.exists() && !directory.mkdirs()) {
                throw new RuntimeException("Unable to create file");
            }
            File file = new File(directory, fileName);
            // Rejects any fileName whose canonical path leaves the folder, such as "../x". An
            // empty name also fails, since it resolves to the folder itself without the trailing
            // separator.
            if (!file.getCanonicalPath().startsWith(directory.getCanonicalPath() + File.separator)) {
                throw new RuntimeException("Unable to create file");
            }
            // Any earlier file with the same name is removed before the new bytes are written.
            if (file.exists()) {
                file.delete();
            }
            // Flag 0 is Base64.DEFAULT; malformed input throws IllegalArgumentException.
            byte[] bytes = Base64.decode(base64, 0);
            FileOutputStream stream = new FileOutputStream(file);
            try {
                stream.write(bytes);
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    eb.l_2.g(stream, error);
                }
            }
            eb.l_2.g(stream, null);
            // The callback gets the file only after the write has finished.
            callback.k(file);
            return o_2.a;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public OpenReceiptInOtherApp(ClaimReceiptViewModel viewModel, ReceiptImage image, l_2<? super File, o_2> callback, d_2<? super OpenReceiptInOtherApp> continuation) {
        super(2, (d_2) continuation);
        this.viewModel = viewModel;
        this.image = image;
        this.callback = (l_2<File, o_2>) callback;
    }

    @Override
    public final d_2<o_2> m(Object value, d_2<?> completion) {
        // Each start gets its own instance with the same captured arguments.
        return (d_2<o_2>) (d_2) new OpenReceiptInOtherApp(viewModel, image, callback, (d_2) completion);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
