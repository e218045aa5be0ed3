/*
 * Holds the views of the home toolbar with a greeting: a container, left and right icon images,
 * the greeting text and an alerts count view. Each is looked up by id in the root view once, in
 * the constructor, and kept in a final field for callers.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.layout_home_toolbar_with_greeting. */
public class LayoutHomeToolbarWithGreetingBinding extends LayoutBinding {
	@NonNull
	public final android.widget.LinearLayout container;
	@NonNull
	public final android.widget.ImageView iconLeft;
	@NonNull
	public final android.widget.TextView greetingText;
	@NonNull
	public final com.zenrador.fismobile.view.UserAlertsCountView countView;
	@NonNull
	public final android.widget.ImageView iconRight;

	public LayoutHomeToolbarWithGreetingBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.container = root.findViewById(R.id.container);
		this.iconLeft = root.findViewById(R.id.icon_left);
		this.greetingText = root.findViewById(R.id.greeting_text);
		this.countView = root.findViewById(R.id.count_view);
		this.iconRight = root.findViewById(R.id.icon_right);
	}
}
