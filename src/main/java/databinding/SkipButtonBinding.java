/*
 * Exposes the skip text view of a small button layout, found by id in the root.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.skip_button. */
public class SkipButtonBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView skip;

	public SkipButtonBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.skip = root.findViewById(R.id.skip);
	}
}
