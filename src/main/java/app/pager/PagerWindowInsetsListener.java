/*
 * Applies window insets to a ViewPager and each of its children, then reports the smallest inset
 * on each side. The pager's own handling runs first. Unless it consumed the insets, every child
 * receives the same insets, and the result keeps, per side, the minimum of the pager's value and
 * what each child left.
 */
package app.pager;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

@SuppressWarnings("WeakerAccess")
public class PagerWindowInsetsListener implements OnApplyWindowInsetsListener {

    public final ViewPager pager;
    /**
     * Scratch rectangle reused on each call to collect the per-side minimums.
     */
    public final Rect bounds;

    public PagerWindowInsetsListener(ViewPager pager) {
        this.pager = pager;
        bounds = new Rect();
    }

    @Override public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat compat) {
        WindowInsetsCompat result = ViewCompat.onApplyWindowInsets(v, compat);
        // Consumed insets are returned as they are and are not sent to the children.
        if (result.isConsumed()) return result;

        bounds.left = result.getSystemWindowInsetLeft();
        bounds.top = result.getSystemWindowInsetTop();
        bounds.right = result.getSystemWindowInsetRight();
        bounds.bottom = result.getSystemWindowInsetBottom();

        // dispatch to every child and keep the smallest inset on each side
        int count = pager.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = pager.getChildAt(i);
            // Each child gets the pager's result, not what the previous child left, so children do
            // not reduce each other's insets. For example, with a top inset of 24, one child
            // consuming the top and another not, the top becomes min(0, 24) = 0.
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(child, result);
            bounds.left = Math.min(childInsets.getSystemWindowInsetLeft(), bounds.left);
            bounds.top = Math.min(childInsets.getSystemWindowInsetTop(), bounds.top);
            bounds.right = Math.min(childInsets.getSystemWindowInsetRight(), bounds.right);
            bounds.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), bounds.bottom);
        }

        // With no children, the returned values equal the pager's own result.
        return result.replaceSystemWindowInsets(
                bounds.left, bounds.top, bounds.right, bounds.bottom
        );
    }

}
