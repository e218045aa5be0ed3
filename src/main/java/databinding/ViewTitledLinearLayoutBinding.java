/*
 * Binds a titled section whose layout is given as an array of root views. The title, icon, help
 * container and content container are looked up once.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.view_titled_linear_layout. */
public class ViewTitledLinearLayoutBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView title;
	@NonNull
	public final android.widget.ImageView icon;
	@NonNull
	public final android.widget.LinearLayout helpContainer;
	@NonNull
	public final android.widget.LinearLayout container;

	public ViewTitledLinearLayoutBinding(DataBindingComponent bindingComponent, View[] roots) {
		super(bindingComponent, roots);
		// Only roots[0] is searched, so a view under any other root leaves its field null. An
		// empty array throws ArrayIndexOutOfBoundsException after the superclass call.
		View root = roots[0];
		this.title = root.findViewById(R.id.title);
		this.icon = root.findViewById(R.id.icon);
		this.helpContainer = root.findViewById(R.id.help_container);
		this.container = root.findViewById(R.id.container);
	}
}
