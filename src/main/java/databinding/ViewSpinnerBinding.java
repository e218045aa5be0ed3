/*
 * Binds the spinner layout, whose only field is the animated loading indicator found once under
 * the root. The static inflate builds it through DataBindingUtil for a given parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.view_spinner. */
public class ViewSpinnerBinding extends LayoutBinding {
	@NonNull
	public final com.zenrador.fismobile.view.AnimatedLoadingIndicator loadingIndicator;

	public ViewSpinnerBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.loadingIndicator = root.findViewById(R.id.loading_indicator);
	}

	/**
	 * When attachToParent is false, the parent only supplies layout params and the caller must add
	 * the view itself.
	 */
	public static ViewSpinnerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.view_spinner, parent, attachToParent);
	}
}
