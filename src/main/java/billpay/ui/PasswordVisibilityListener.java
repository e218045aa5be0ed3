/*
 * Focus listener that shows an EditText's characters readably while it has focus and masks them
 * with MaskingTransformation once focus leaves. Every mode branch applies the same pair of
 * transformations, so the result is the same whatever mode the listener was built with.
 */
package billpay.ui;

import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;

import app.ui.MaskingTransformation;

import com.zenrador.fismobile.fragment.billpay.EditWithdrawalAccountFragment;
import com.zenrador.fismobile.fragment.opportunities.OpportunityWithdrawalAccountFragment;
import com.zenrador.fismobile.fragment.profile.HsaContributionsAccountFormFragment;
import com.zenrador.fismobile.fragment.profile.ProfileWithdrawalAccountFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordVisibilityListener implements View.OnFocusChangeListener {

    /**
     * Chooses the branch in onFocusChange. Values 0 to 2 have their own cases and any other value
     * takes the default; all of them behave the same.
     */
    public final int mode;
    public final EditText editText;


    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (mode) {
            case 0:
                EditText editText = this.editText;
                int defaultIndex = EditWithdrawalAccountFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(editText, "$it");
                // HideReturnsTransformationMethod leaves the characters readable while the user
                // edits; the masking transformation is applied again when focus leaves.
                editText.setTransformationMethod(hasFocus ? HideReturnsTransformationMethod.getInstance() : MaskingTransformation.INSTANCE);
                break;

            case 1:
                EditText editText2 = this.editText;
                int defaultFlags = OpportunityWithdrawalAccountFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(editText2, "$it");
                editText2.setTransformationMethod(hasFocus ? HideReturnsTransformationMethod.getInstance() : MaskingTransformation.INSTANCE);
                break;

            case 2:
                EditText editText3 = this.editText;
                int formDefaultIndex = HsaContributionsAccountFormFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(editText3, "$it");
                editText3.setTransformationMethod(hasFocus ? HideReturnsTransformationMethod.getInstance() : MaskingTransformation.INSTANCE);
                break;

            default:
                EditText editText4 = this.editText;
                int defaultValue = ProfileWithdrawalAccountFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(editText4, "$it");
                editText4.setTransformationMethod(hasFocus ? HideReturnsTransformationMethod.getInstance() : MaskingTransformation.INSTANCE);
                break;
        }
    }

    /**
     * editText must not be null. Each branch checks it, and a null would fail on the first focus
     * change, not here.
     */
    public PasswordVisibilityListener(EditText editText, int mode) {
        this.mode = mode;
        this.editText = editText;
    }
}
