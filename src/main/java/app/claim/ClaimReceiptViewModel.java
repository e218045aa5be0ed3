/*
 * Keeps the state for showing one claim receipt: the service used to fetch receipts, a holder for
 * the fetched image, and the file key of the receipt chosen from the list. The key lives in
 * Kotlin's notNull delegate, so viewRemoteReceipt must run before getFileKey. A read before the
 * first write throws IllegalStateException.
 */
package app.claim;

import android.app.Application;

import app.quanotix.detail.CoroutineRunner;
import app.quanotix.detail.ServiceViewModel;
import app.service.ReceiptService;

import com.zenrador.fismobile.model.claim.ReceiptImage;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

public final class ClaimReceiptViewModel extends ServiceViewModel {

    public final CoroutineRunner<ReceiptImage> receiptImage;
    public final ReceiptService receiptService;

    public final kotlin.properties.ReadWriteProperty fileKey$delegate;
    /** fileKey$delegate under the name the receipt list's click action writes it by. */
    public final kotlin.properties.ReadWriteProperty subscriptions;
    /**
     * Describes the fileKey property; it is passed to the delegate on each get and set, and the
     * delegate uses it to name the property in its error.
     */
    public static final KProperty[] PROPERTIES = {
    Reflection.mutableProperty1(new MutablePropertyReference1Impl(ClaimReceiptViewModel.class, "fileKey", "getFileKey()J", 0))};


    public ClaimReceiptViewModel(Application application, ReceiptService receiptService) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(receiptService, "receiptService");
        this.receiptService = receiptService;
        this.receiptImage = createLiveData();
        this.fileKey$delegate = kotlin.properties.Delegates.INSTANCE.notNull();
        this.subscriptions = this.fileKey$delegate;
    }

    /** Makes the receipt the one the receipt screen shows. */
    public final void viewRemoteReceipt(com.zenrador.fismobile.model.claim.ReceiptItem item) {
        fileKey$delegate.setValue(this, PROPERTIES[0], item.getFileKey());
    }

    /** The file key of the receipt to show; set before the receipt screen opens. */
    public final long getFileKey() {
        // The delegate stores the key boxed, so it is read back as a Number and unboxed to long.
        return ((Number) fileKey$delegate.getValue(this, PROPERTIES[0])).longValue();
    }


}
