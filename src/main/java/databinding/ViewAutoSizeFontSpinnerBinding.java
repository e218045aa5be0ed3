/*
 * Holds the text view and always-selectable spinner of the auto-size font spinner layout, looked
 * up once at construction so callers can reach them directly.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.view_auto_size_font_spinner. */
public class ViewAutoSizeFontSpinnerBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView text;
	@NonNull
	public final com.zenrador.fismobile.view.AlwaysSelectableSpinner spinner;

	public ViewAutoSizeFontSpinnerBinding(DataBindingComponent bindingComponent, View[] roots) {
		super(bindingComponent, roots);
		// Only the first root is searched, so both views must sit inside roots[0].
		View root = roots[0];
		this.text = root.findViewById(R.id.text);
		this.spinner = root.findViewById(R.id.spinner);
	}
}
