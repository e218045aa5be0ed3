/*
 * Exposes the location-permission onboarding screen's views as fields found by id in the
 * constructor: the titled layout, the description, three check boxes, the layout around the second
 * box, and the submit and skip buttons. Four more fields only rename those boxes. Code using the
 * option names and code using the allow, extra-allow and deny names therefore touch the same
 * widgets.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_find_location. */
public class FragmentFindLocationBinding extends LayoutBinding {
	@NonNull
	public final com.zenrador.fismobile.view.TitledLinearLayout titledLayout;
	@NonNull
	public final android.widget.TextView descriptionText;
	@NonNull
	public final android.widget.CheckBox allowCheckBox;
	@NonNull
	public final android.widget.LinearLayout extraAllowLayout;
	@NonNull
	public final android.widget.CheckBox extraAllowCheckBox;
	@NonNull
	public final android.widget.CheckBox denyCheckBox;
	@NonNull
	public final android.widget.Button submitButton;
	@NonNull
	public final com.zenrador.fismobile.view.OnboardingSkipButtonView skipButton;
	@NonNull
	public final android.widget.CheckBox firstOptionCheckBox;
	@NonNull
	public final android.widget.CheckBox checkBox;
	@NonNull
	public final android.widget.CheckBox secondOptionCheckBox;
	@NonNull
	public final android.widget.CheckBox thirdOptionCheckBox;

	public FragmentFindLocationBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.titledLayout = root.findViewById(R.id.titled_layout);
		this.descriptionText = root.findViewById(R.id.description_text);
		this.allowCheckBox = root.findViewById(R.id.allow_check_box);
		this.extraAllowLayout = root.findViewById(R.id.extra_allow_layout);
		this.extraAllowCheckBox = root.findViewById(R.id.extra_allow_check_box);
		this.denyCheckBox = root.findViewById(R.id.deny_check_box);
		this.submitButton = root.findViewById(R.id.submit_button);
		this.skipButton = root.findViewById(R.id.skip_button);
		// firstOptionCheckBox and checkBox both hold the allow box, so checking it through one
		// name is seen through the others, since there is only one widget.
		this.firstOptionCheckBox = this.allowCheckBox;
		this.checkBox = this.allowCheckBox;
		this.secondOptionCheckBox = this.extraAllowCheckBox;
		this.thirdOptionCheckBox = this.denyCheckBox;
	}

	/**
	 * Builds the layout through DataBindingUtil; with attachToParent true the root is added to
	 * parent at once.
	 */
	public static FragmentFindLocationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_find_location, parent, attachToParent);
	}
}
