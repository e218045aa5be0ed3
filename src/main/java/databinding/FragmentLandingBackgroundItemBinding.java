/*
 * Binds the landing background item layout and holds its one image view, found by id on the
 * inflated root; inflate creates the binding through DataBindingUtil.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_landing_background_item. */
public class FragmentLandingBackgroundItemBinding extends LayoutBinding {
	@NonNull
	public final android.widget.ImageView landingImage;

	public FragmentLandingBackgroundItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		// The field is final and set once here, so it refers to this root's image for the whole
		// life of the binding.
		this.landingImage = root.findViewById(R.id.landing_image);
	}

	public static FragmentLandingBackgroundItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_landing_background_item, parent, attachToParent);
	}
}
