/*
 * Callback that receives a receipt File and offers it to other apps. It works out a MIME type from
 * the file name's extension, wraps the file in a FileProvider content Uri for the fragment's
 * context, and launches the fragment's logoutLauncher with an AppChooserParams holding both. It
 * returns Unit so it fits a Kotlin one-argument function.
 */
package app.claims.receipt;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import kotlin.text.StringsKt;

import com.zenrador.fismobile.fragment.claims.ClaimReceiptFragment;

import java.io.File;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.ui2.AppChooserParams;

import kotlin.Unit;

public final class ReceiptFileUriLauncher extends Lambda implements Function1 {
    public final ClaimReceiptFragment fragment;

    @Override
    public Object invoke(Object obj) {
        File file = (File) obj;
        MimeTypeMap singleton = MimeTypeMap.getSingleton();
        String name = file.getName();
        // For "scan.pdf" the extension is "pdf". A name without a dot yields "", and an unknown
        // extension gives a null MIME type, which is passed on as is.
        String mimeTypeFromExtension = singleton.getMimeTypeFromExtension(StringsKt.substringAfterLast(name, '.', ""));
        // requireContext throws if the fragment is not attached, so this callback must run while
        // it is.
        Uri uri = FileProvider.getUriForFile(fragment.requireContext(), "com.bpc.fismobile", file);
        ActivityResultLauncher<Object> launcher = fragment.logoutLauncher;
        launcher.launch(new AppChooserParams(uri, mimeTypeFromExtension), null);
        return Unit.INSTANCE;
    }

    public ReceiptFileUriLauncher(ClaimReceiptFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
