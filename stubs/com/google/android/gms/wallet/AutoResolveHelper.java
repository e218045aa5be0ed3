// Stand-in for the Google Pay result helper, whose library the registry does not serve: when the
// task ends it hands its outcome to the activity's onActivityResult under the request code, as
// the real helper does: RESULT_OK on success, RESULT_CANCELED when cancelled, and otherwise
// RESULT_ERROR with the failure's Status in the "...AutoResolveHelper.status" extra.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;

    private AutoResolveHelper() {
    }

    public static <T> void resolveTask(Task<T> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(activity, done -> {
            Intent data = new Intent();
            int resultCode;
            if (done.isSuccessful()) {
                resultCode = Activity.RESULT_OK;
            } else if (done.isCanceled()) {
                resultCode = Activity.RESULT_CANCELED;
            } else {
                Exception e = done.getException();
                Status status = e instanceof ApiException ? ((ApiException) e).getStatus()
                        : new Status(CommonStatusCodes.INTERNAL_ERROR, e == null ? null : e.getMessage());
                data.putExtra("com.google.android.gms.common.api.AutoResolveHelper.status", status);
                resultCode = RESULT_ERROR;
            }
            PendingIntent result = activity.createPendingResult(requestCode, data, PendingIntent.FLAG_ONE_SHOT);
            if (result == null) {
                // A host without an activity manager (Robolectric) makes no pending result: the
                // outcome is handed to the activity's onActivityResult directly.
                deliver(activity, requestCode, resultCode, data);
                return;
            }
            try {
                result.send(activity, resultCode, null);
            } catch (PendingIntent.CanceledException ignored) {
                // The activity is gone, so there is nobody to tell.
            }
        });
    }

    private static void deliver(Activity activity, int requestCode, int resultCode, Intent data) {
        try {
            java.lang.reflect.Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            onResult.setAccessible(true);
            onResult.invoke(activity, requestCode, resultCode, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
