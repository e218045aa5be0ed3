package app.adapters;

import com.zenrador.fismobile.view.profile.EditProfileInputRow;

/**
 * Data-binding adapters that put an error on a profile input row, as a text or as a string
 * resource.
 */
public final class InputErrorBindingAdapter {
    private InputErrorBindingAdapter() {
    }

    /** A blank text hides the error. */
    public static void setErrorText(EditProfileInputRow row, String error) {
        row.setError(error);
    }

    /** Resource 0 hides the error. */
    public static void setErrorRes(EditProfileInputRow row, int errorRes) {
        row.setError(Integer.valueOf(errorRes));
    }
}
