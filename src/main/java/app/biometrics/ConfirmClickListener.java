/*
 * Handles the confirm buttons of a biometrics confirmation fragment, with one listener per button
 * chosen by actionId. Both paths read the password from the fragment's view model and save it as
 * credentials under the trimmed username. Both then dismiss the fragment. They differ in the
 * boolean passed to saveCredentials and in when the fragment's onResult callback runs. Action 0
 * saves with false and calls onResult at once. Any other action saves with true and calls onResult
 * only when the biometric permission is already granted; otherwise it requests that permission.
 */
package app.biometrics;

import android.content.Context;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ui.JsonSerializers;
import app.ui.CredentialStore;
import app.ui.ViewExtensionsKt;

import com.zenrador.fismobile.model.InternalCredentials;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener implements View.OnClickListener {
    /**
     * 0 selects the save-with-false path; every other value, not only 1, takes the default branch.
     */
    public final int actionId;
    public final BiometricsConfirmationFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0: {

                BiometricsConfirmationFragment thisFragment = this.fragment;
                int i = BiometricsConfirmationFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(thisFragment, "this$0");

                String password = thisFragment.getViewModel().password.get();
                // A null password is replaced by an empty string, so the save below still runs
                // when the field holds null.
                if (password == null) {
                    password = "";
                }

                InternalCredentials newCredential = new InternalCredentials(password);
                Context requireContext = thisFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                CredentialStore.saveCredentials(requireContext,
                        JsonSerializers.trimmedValue(thisFragment.getViewModel().username),
                        newCredential, false);

                // onResult is optional; when it is unset the fragment is just dismissed.
                Function0<Unit> function0 = thisFragment.onResult;
                if (function0 != null) {
                    function0.invoke();
                }

                thisFragment.dismiss();
                return;
            }
            default: {
                BiometricsConfirmationFragment thisFragment2 = this.fragment;
                int i2 = BiometricsConfirmationFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(thisFragment2, "this$0");

                String password2 = thisFragment2.getViewModel().password.get();
                if (password2 == null) {
                    password2 = "";
                }
                InternalCredentials newCredential2 = new InternalCredentials(password2);

                Context requireContext2 = thisFragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                CredentialStore.saveCredentials(requireContext2,
                        JsonSerializers.trimmedValue(thisFragment2.getViewModel().username),
                        newCredential2, true);

                // checkSelfPermission returns PERMISSION_GRANTED, which is 0, when the permission
                // is held; any other result leads to a request.
                if (ContextCompat.checkSelfPermission(ViewExtensionsKt.requireBaseActivityFragment(thisFragment2),
                        thisFragment2.getBiometricPermission()) != 0) {
                    String biometricPermission2 = thisFragment2.getBiometricPermission();
                    // The answer comes back through the activity's permission callback under
                    // request code 801. onResult is not invoked on this path, and the credentials
                    // were already saved before the request.
                    ActivityCompat.requestPermissions(ViewExtensionsKt.requireBaseActivityFragment(thisFragment2),
                            new String[]{biometricPermission2}, 801);
                } else {
                    Function0<Unit> function02 = thisFragment2.onResult;
                    if (function02 != null) {
                        function02.invoke();
                    }
                }
                // Dismissal happens whether or not the permission was requested.
                thisFragment2.dismiss();
                return;
            }
        }
    }

    public ConfirmClickListener(BiometricsConfirmationFragment biometricsConfirmationFragment, int i) {
        this.actionId = i;
        this.fragment = biometricsConfirmationFragment;
    }
}
