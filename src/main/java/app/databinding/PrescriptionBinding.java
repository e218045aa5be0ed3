/*
 * Abstract base pairing one labeled container view with a prescription object that subclasses bind
 * through setPrescription. getPrescription returns mPrescription, which is null until something
 * stores it. getPrescriptionView returns the view fixed at construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PrescriptionBinding extends ViewDataBinding {
	// views
	@NonNull
	public final com.zenrador.fismobile.view.common.HorizontalLabeledContainerView mPrescriptionView;
	// variables
	public com.zenrador.fismobile.api.ApiPrescription mPrescription;
	/**
	 * The view comes from the subclass and cannot be replaced later, because the field is final.
	 */
	public PrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
		, com.zenrador.fismobile.view.common.HorizontalLabeledContainerView PrescriptionView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.mPrescriptionView = PrescriptionView;
	}
	public abstract void setPrescription(@Nullable com.zenrador.fismobile.api.ApiPrescription Prescription);

	@Nullable
	public com.zenrador.fismobile.api.ApiPrescription getPrescription() {
		return mPrescription;
	}

	@NonNull
	public com.zenrador.fismobile.view.common.HorizontalLabeledContainerView getPrescriptionView() {
		return mPrescriptionView;
	}
}
