/*
 * Binds the landing layout: a ViewPager2 plus the sign-in and sign-up buttons, each found by id on
 * the inflated root in the constructor. This class sets no adapter or click listener, so callers
 * attach these to the fields themselves.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_landing. */
public class FragmentLandingBinding extends LayoutBinding {
	@NonNull
	public final androidx.viewpager2.widget.ViewPager2 landingPager;
	@NonNull
	public final android.widget.Button signInButton;
	@NonNull
	public final android.widget.Button signUpButton;

	public FragmentLandingBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.landingPager = root.findViewById(R.id.landing_pager);
		this.signInButton = root.findViewById(R.id.sign_in_button);
		this.signUpButton = root.findViewById(R.id.sign_up_button);
	}

	public static FragmentLandingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Returns the binding that DataBindingUtil builds for this layout around the inflated
		// root.
		return DataBindingUtil.inflate(inflater, R.layout.fragment_landing, parent, attachToParent);
	}
}
