/*
 * Decides, just before each draw of an AccountTitleView, whether its expand checkbox should be
 * visible and checked. It scans the title's text layout for an ellipsis on any line, with marquee
 * not counted. The checkbox is hidden only when the title is at its line limit and nothing is cut
 * off; otherwise it is shown and checked exactly when nothing is truncated. Drawing is never
 * cancelled.
 */
package app.account.rows;

import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.zenrador.fismobile.view.account.AccountTitleView;

import kotlin.jvm.internal.Intrinsics;

public final class TitleExpandListener
implements ViewTreeObserver.OnPreDrawListener {

    public final AccountTitleView titleView;

    public TitleExpandListener(AccountTitleView accountTitleView) {
        this.titleView = accountTitleView;
    }

    @Override
    public final boolean onPreDraw() {
        AccountTitleView titleView = this.titleView;
        // Throws if the listener was built with a null title view.
        Intrinsics.checkNotNullParameter(titleView, "this$0");
        TextView title = titleView.binding.title;
        Intrinsics.checkNotNullExpressionValue(title, "binding.title");
        // true when a line of the title is cut off by an ellipsis (marquee does not count)
        boolean isEllipsized = false;
        TextUtils.TruncateAt ellipsize = title.getEllipsize();
        if (ellipsize != null && TextUtils.TruncateAt.MARQUEE != ellipsize) {
            // Before the first layout pass there is no Layout, so the title counts as not
            // ellipsized.
            Layout layout = title.getLayout();
            if (layout != null) {
                int lineCount = layout.getLineCount();
                for (int line = 0; line < lineCount; line++) {
                    if (layout.getEllipsisCount(line) > 0) {
                        isEllipsized = true;
                        break;
                    }
                }
            }
        }
        // Example: with maxLines equal to lineLimit and an ellipsis on some line, the checkbox is
        // shown unchecked; with maxLines above the limit and the full text visible, it is shown
        // checked.
        if (titleView.binding.title.getMaxLines() == titleView.lineLimit && !isEllipsized) {
            View checkbox = titleView.binding.expandCheckbox;
            Intrinsics.checkNotNullExpressionValue(checkbox, "binding.expandCheckbox");
            checkbox.setVisibility(8);
        } else {
            View checkbox = titleView.binding.expandCheckbox;
            Intrinsics.checkNotNullExpressionValue(checkbox, "binding.expandCheckbox");
            checkbox.setVisibility(0);
            // The listener is removed while setChecked runs so this change does not reach
            // checkListener, and is then put back.
            titleView.binding.expandCheckbox.setOnCheckedChangeListener(null);
            titleView.binding.expandCheckbox.setChecked(!isEllipsized);
            titleView.binding.expandCheckbox.setOnCheckedChangeListener(titleView.checkListener);
        }
        // Returning true lets the current draw go ahead.
        return true;
    }
}
