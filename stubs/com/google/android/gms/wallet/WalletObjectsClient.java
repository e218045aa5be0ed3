// Stand-in for the Google Pay Passes client, whose library and service cannot be had: a save is
// never done, so its task fails with "API not connected", as the real client's does on a device
// without Google Pay, and the app's failure handling runs.
package com.google.android.gms.wallet;

import android.app.Activity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class WalletObjectsClient {
    WalletObjectsClient(Activity activity) {
    }

    public Task<AutoResolvableVoidResult> createWalletObjects(CreateWalletObjectsRequest request) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Pay is not available")));
    }
}
