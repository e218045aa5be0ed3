/*
 * Handles window insets for a DrawerLayout: it stores them on the drawer, flags whether a top
 * inset exists, turns drawing on when either that inset or a background is present, and consumes
 * the system insets so they are not passed on again.
 */
package app.insets;

import android.view.View;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerInsetsListener implements View.OnApplyWindowInsetsListener {

	@Override
	public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
		DrawerLayout drawer = (DrawerLayout) v;
		boolean applyInsets = insets.getSystemWindowInsetTop() > 0;
		// Store the insets and whether a top inset is present on the layout
		drawer.setChildInsets(androidx.core.view.WindowInsetsCompat.toWindowInsetsCompat(insets), applyInsets);

		boolean willNotDraw = !applyInsets && drawer.getBackground() == null;
		drawer.setWillNotDraw(willNotDraw);
		drawer.requestLayout();

		insets = insets.consumeSystemWindowInsets();

		return insets;
	}

	public DrawerInsetsListener(DrawerLayout layout) {}
}
