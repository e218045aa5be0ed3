/*
 * Data-binding helpers that put a reimbursement method's string resource into a TextView.
 */
package app.ui;

import android.content.res.Resources;
import android.widget.TextView;

import com.zenrador.fismobile.model.ReimbursementMethod;

public final class ReimbursementBinding {
    public static final void setReimbursementMethod(TextView view, ReimbursementMethod reimbursementMethod) {
        Resources resources = view.getResources();
        Integer resId;
        // A null method, or one whose getResId returns null, falls back to the text of the
        // UNSPECIFIED entry, so the view is never left without a string.
        if (reimbursementMethod == null) {
            resId = null;
        } else {
            resId = reimbursementMethod.getResId();
        }
        // Resources.getString throws NotFoundException if the chosen id is not a string resource.
        view.setText(resources.getString(resId == null ? ReimbursementMethod.UNSPECIFIED.getResId()
                : resId.intValue()));
    }

    /** {@link #setReimbursementMethod} under the name the bindings call it by. */
    public static final void bindReimbursementMethod(TextView view, ReimbursementMethod reimbursementMethod) {
        setReimbursementMethod(view, reimbursementMethod);
    }
}
