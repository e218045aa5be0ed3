package app.ui2;

import androidx.databinding.ViewDataBinding;

/**
 * The base activity under the name most callers use; its members are those of
 * {@link SpinnerController}.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends SpinnerController<B> {
    public BaseActivity(int layoutId) {
        super(layoutId);
    }
}
