package callbacks;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import app.ui2.ActivityResultParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands the payload of an activity result to the fragment's function; a cancelled result hands
 * on null.
 */
public final class FragmentResultCallback<T> implements ActivityResultCallback<ActivityResultParams<T>> {
    public final Fragment fragment;
    public final Function1<? super T, Unit> func;

    public FragmentResultCallback(Fragment fragment, Function1<? super T, Unit> func) {
        this.fragment = fragment;
        this.func = func;
    }

    @Override
    public void onActivityResult(ActivityResultParams<T> params) {
        this.func.invoke(params.result);
    }
}
