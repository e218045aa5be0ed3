/*
 * Exposes the progress bar of the outline progress layout, looked up once at construction so
 * callers can drive it directly.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.view_outline_progress. */
public class ViewOutlineProgressBinding extends LayoutBinding {
	@NonNull
	public final android.widget.ProgressBar progressBar;

	public ViewOutlineProgressBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.progressBar = root.findViewById(R.id.progress_bar);
	}
}
