package app.claim;

import android.app.Application;

import app.quanotix.detail.CoroutineRunner;
import app.quanotix.detail.ServiceViewModel;
import app.service.ReceiptService;

import com.zenrador.fismobile.model.claim.ReceiptImage;

import app.util2.i_2;
import app.util2.l_2;
import app.util2.u_2;

import vb.j_2;

public final class ClaimReceiptViewModel extends ServiceViewModel {

    public final CoroutineRunner<ReceiptImage> receiptImage;
    public final ReceiptService receiptService;

    /**
     * Backing store for the fileKey property.
     */
    public final rb.c_2 fileKey$delegate;
    /**
     * Describes fileKey for the delegate; "J" in the getter signature marks a long return type.
     */
    public static final j_2[] PROPERTIES = {
    u_2.b(new l_2(ClaimReceiptViewModel.class, "fileKey", "getFileKey()J", 0))};


    public ClaimReceiptViewModel(Application application, ReceiptService receiptService) {
        super(application);
        i_2.e(application, "application");
        i_2.e(receiptService, "receiptService");
        this.receiptService = receiptService;
        this.receiptImage = createLiveData();
        this.fileKey$delegate = new rb.a_2<>();
    }


}
