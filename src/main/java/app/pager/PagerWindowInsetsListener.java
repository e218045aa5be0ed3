package app.pager;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import g1.c0_2;
import g1.n_2;
import g1.s_2;

@SuppressWarnings("WeakerAccess")
public class PagerWindowInsetsListener implements n_2 {

    public final ViewPager pager;
    /**
     * Overwritten on every call, so it carries nothing from one call to the next.
     */
    public final Rect bounds;

    public PagerWindowInsetsListener(ViewPager pager) {
        this.pager = pager;
        bounds = new Rect();
    }

    @Override public c0_2 a(View v, c0_2 compat) {
        c0_2 result = s_2.n(v, compat);
        // When result.g() is true, the result goes back unchanged and no child is visited.
        if (result.g()) return result;

        bounds.left = result.c();
        bounds.top = result.e();
        bounds.right = result.d();
        bounds.bottom = result.b();

        // dispatch to every child and keep the smallest inset on each side
        int count = pager.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = pager.getChildAt(i);
            c0_2 childInsets = s_2.d(child, result);
            // Starting from the pager's own values means a side can only shrink. Example: pager
            // top 48 and children at 48 and 0 give top 0.
            bounds.left = Math.min(childInsets.c(), bounds.left);
            bounds.top = Math.min(childInsets.e(), bounds.top);
            bounds.right = Math.min(childInsets.d(), bounds.right);
            bounds.bottom = Math.min(childInsets.b(), bounds.bottom);
        }

        return result.h(
                bounds.left, bounds.top, bounds.right, bounds.bottom
        );
    }

}
