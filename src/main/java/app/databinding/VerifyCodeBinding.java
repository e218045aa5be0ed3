/*
 * Binds a verification code screen to a view model with three observable fields: an error code, an
 * email address and a list of delivery options. Each field has a registration slot (0, 1 or 2)
 * that onFieldChange routes to a handler setting one dirty bit. setViewModel and invalidateAll set
 * their own bits, and each of these schedules executeBindings. That pass snapshots and clears the
 * bits under the lock, recomputes only the groups whose bits are set, checks one of three boxes by
 * error code, sets masked email and phone text, and shows or hides three containers.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.utils.AppUtilsKt;
import com.bpc.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;

public class VerifyCodeBinding extends TwoFactorVerificationBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Only slots 7 to 10 are found by view id. Slots 1 to 6 are filled from the layout's binding
	 * tags on the views that carry expressions, and slot 0 is the root.
	 */
	public static final android.util.SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(com.bpc.fismobile.R.id.progress_bar, 7);
		sViewsWithIds.put(com.bpc.fismobile.R.id.title, 8);
		sViewsWithIds.put(com.bpc.fismobile.R.id.send_code_button, 9);
		sViewsWithIds.put(com.bpc.fismobile.R.id.cant_receive_code_button, 10);
	}
	// views
	@NonNull
	public final android.widget.FrameLayout mSendCodeContainer;
	@NonNull
	public final android.widget.FrameLayout mCodeInputContainer;
	@NonNull
	public final android.widget.FrameLayout mHelpContainer;
	// collect dirty flags
	public long mDirtyFlags = 0xffffffffffffffffL;
	public VerifyCodeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Eleven slots hold the root at 0 and mapped views up to index 10.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11,  sIncludes, sViewsWithIds));
	}
	private VerifyCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 3 creates the three registration slots that updateRegistration and onFieldChange
		// share: 0 for the error code, 1 for the email and 2 for the delivery options. The check
		// boxes from slots 2, 4 and 6 are held by the base class.
		super(bindingComponent, root, 3
			, (android.widget.Button) bindings[10]
			, (android.widget.CheckBox) bindings[2]
			, (android.widget.CheckBox) bindings[4]
			, (android.widget.CheckBox) bindings[6]
			, (android.widget.ProgressBar) bindings[7]
			, (android.widget.Button) bindings[9]
			, (TitledLinearLayout) bindings[8]
			);
		this.mEmailCheckBox.setTag(null);
		((android.widget.LinearLayout) bindings[0]).setTag(null);
		// The three FrameLayouts from slots 1, 3 and 5 are held by this class; executeBindings
		// changes only their visibility.
		this.mSendCodeContainer = (android.widget.FrameLayout) bindings[1];
		this.mSendCodeContainer.setTag(null);
		this.mCodeInputContainer = (android.widget.FrameLayout) bindings[3];
		this.mCodeInputContainer.setTag(null);
		this.mHelpContainer = (android.widget.FrameLayout) bindings[5];
		this.mHelpContainer.setTag(null);
		this.mFirstOptionCheckBox.setTag(null);
		this.mSecondOptionCheckBox.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Sets only flag 4, and 0x10 lies inside each group mask (0x19, 0x1a and 0x1c);
				// for example, 0x10 & 0x1a is 0x10. So the next pass re-reads and re-registers all
				// three observables.
				mDirtyFlags = 0x10L;
		}
		requestRebind();
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	public void setViewModel(@Nullable signup.VerificationCodeViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			// Flag 3 (0x8) is also in every group mask, so a new view model, or null, refreshes
			// every view and moves each listener onto the new model's fields.
			mDirtyFlags |= 0x8L;
		}
		// BR id of the viewModel variable
		notifyPropertyChanged(22);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// These slot numbers match the updateRegistration calls in executeBindings; any other slot
		// returns false and schedules nothing.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelCodeError((androidx.databinding.ObservableInt) object, fieldId);
			case 1 :
				return onChangeViewModelEmailAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 2 :
				return onChangeViewModelDeliveryOptions((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
		}
		return false;
	}
	// fieldId 0 is BR._all
	private boolean onChangeViewModelCodeError(androidx.databinding.ObservableInt ViewModelCodeError, int fieldId) {
		// Only whole-object notifications are handled. Returning true makes the base class request
		// a rebind, while any other fieldId leaves the views as they are.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelEmailAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailAddress, int fieldId) {
		// Sets flag 1, so only the email group (mask 0x1a) is recomputed and written.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelDeliveryOptions(androidx.databinding.ObservableField<java.util.List<java.lang.String>> ViewModelDeliveryOptions, int fieldId) {
		// Sets flag 2, so only the delivery option group (mask 0x1c) is recomputed and written.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Copying and zeroing the flags in one locked block means a change that arrives during the
		// pass sets fresh bits and schedules another pass instead of being erased.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Read once into a local, so every group in this pass works against the same instance.
		signup.VerificationCodeViewModel viewModel = mViewModel;
		java.lang.String viewModelEmailAddressJavaLangObjectNull = null;
		java.lang.String viewModelEmailAddressGet = null;
		boolean viewModelEmailAddressEmpty = false;
		androidx.databinding.ObservableField<java.lang.String> viewModelEmailAddress = null;
		java.util.List<java.lang.String> viewModelDeliveryOptionsGet = null;
		int viewModelDeliveryOptionsSize = 0;
		java.lang.String viewModelDeliveryOptionsGet0 = null;
		java.lang.String viewModelDeliveryOptionsGet1 = null;
		androidx.databinding.ObservableField<java.util.List<java.lang.String>> viewModelDeliveryOptions = null;
		androidx.databinding.ObservableInt viewModelCodeError = null;
		int viewModelEmailAddressJavaLangObjectNullViewVISIBLEViewGONE = 0;
		int codeError1 = 0;
		boolean viewModelDeliveryOptionsEmptyViewAB = false;
		boolean codeErrorIsOne = false;
		boolean codeError2 = false;
		boolean codeError1JavaLangObjectNull = false;
		int viewModelDeliveryOptionsGetBViewModelDeliveryOptionsGetAViewVISIBLEViewGONE = 0;
		int viewModelDeliveryOptionsGetAViewVISIBLEViewGONE = 0;
		boolean viewModelDeliveryOptionsGetAViewVISIBLEViewGONEViewModelDeliveryOptionsGetBViewModelDeliveryOptionsGetAViewVISIBLEViewGONE = false;
		java.lang.String viewModelDeliveryOptionsGetAJavaLangObjectNull = null;
		java.lang.String viewModelDeliveryOptionsGetBJavaLangObjectNull = null;

		// 0x1f covers flags 0 to 4; when none of them is set, nothing below is computed.
		if ((dirtyFlags & 0x1fL) != 0) {

					// 0x19 is flags 0, 3 and 4: the error code changed, the view model changed, or
					// everything was invalidated.
					if ((dirtyFlags & 0x19L) != 0) {

							if (viewModel != null) {
									// read viewModel.codeError
									viewModelCodeError = viewModel.codeError;
							}
						// Runs even when the observable is null, which drops the listener on the
						// previous one, so an old model can no longer trigger rebinds.
						updateRegistration(0, viewModelCodeError);


							// With no view model or observable, the code stays 0, which checks the
							// email box. A code of 1 checks only the first option box, 2 only the
							// second, and any other value, such as 3, checks none.
							if (viewModelCodeError != null) {
									// read viewModel.codeError.get()
									codeError1 = viewModelCodeError.get();
							}


								// read (viewModel.codeError.get()) == (1)
								codeErrorIsOne = (codeError1) == (1);
								// read (viewModel.codeError.get()) == (0)
								codeError1JavaLangObjectNull = (codeError1) == (0);
								// read (viewModel.codeError.get()) == (2)
								codeError2 = (codeError1) == (2);
					}
					// 0x1a is flags 1, 3 and 4: the email changed, the view model changed, or a
					// full invalidation happened.
					if ((dirtyFlags & 0x1aL) != 0) {

							if (viewModel != null) {
									// read viewModel.emailAddress
									viewModelEmailAddress = viewModel.email;
							}
						updateRegistration(1, viewModelEmailAddress);


							// A missing view model, observable or value leaves the address null.
							// TextUtils.isEmpty counts null as empty, so a missing address hides
							// the send code container, while any non-empty address shows it.
							if (viewModelEmailAddress != null) {
									// read viewModel.emailAddress.get()
									viewModelEmailAddressGet = viewModelEmailAddress.get();
							}


							// read AppUtilsKt.maskEmailAddress(viewModel.emailAddress.get())
							viewModelEmailAddressJavaLangObjectNull = AppUtilsKt.maskEmailAddress(viewModelEmailAddressGet);
						// read TextUtils.isEmpty(viewModel.emailAddress.get())
						viewModelEmailAddressEmpty = android.text.TextUtils.isEmpty(viewModelEmailAddressGet);
						// The outcome is recorded in the local copy only, as flag 6 when the
						// address is empty and flag 5 otherwise.
						if((dirtyFlags & 0x1aL) != 0) {
							if(viewModelEmailAddressEmpty) {
									dirtyFlags |= 0x40L;
							}
							else {
									dirtyFlags |= 0x20L;
							}
						}


							// read TextUtils.isEmpty(viewModel.emailAddress.get()) ? View.GONE : View.VISIBLE
							viewModelEmailAddressJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelEmailAddressEmpty) ? (View.GONE) : (View.VISIBLE));
					}
					// 0x1c is flags 2, 3 and 4: the delivery options changed, the view model
					// changed, or a full invalidation happened.
					if ((dirtyFlags & 0x1cL) != 0) {

							if (viewModel != null) {
									// read viewModel.deliveryOptions
									viewModelDeliveryOptions = viewModel.deliveryOptions;
							}
						updateRegistration(2, viewModelDeliveryOptions);


							if (viewModelDeliveryOptions != null) {
									// read viewModel.deliveryOptions.get()
									viewModelDeliveryOptionsGet = viewModelDeliveryOptions.get();
							}


							// getFromList gives null for an index past the end, so a one-item list
							// yields null at index 1. A null list skips this block and keeps the
							// size at 0.
							if (viewModelDeliveryOptionsGet != null) {
									// read ViewDataBinding.getFromList(viewModel.deliveryOptions.get(), 0)
									viewModelDeliveryOptionsGet0 = getFromList(viewModelDeliveryOptionsGet, 0);
									// read (viewModel.deliveryOptions.get()).size()
									viewModelDeliveryOptionsSize = viewModelDeliveryOptionsGet.size();
									// read ViewDataBinding.getFromList(viewModel.deliveryOptions.get(), 1)
									viewModelDeliveryOptionsGet1 = getFromList(viewModelDeliveryOptionsGet, 1);
							}


							// read AppUtilsKt.maskPhoneNumber(ViewDataBinding.getFromList(viewModel.deliveryOptions.get(), 0))
							viewModelDeliveryOptionsGetAJavaLangObjectNull = AppUtilsKt.maskPhoneNumber(viewModelDeliveryOptionsGet0);
							// read (viewModel.deliveryOptions.get()).size() > (0)
							viewModelDeliveryOptionsGetAViewVISIBLEViewGONEViewModelDeliveryOptionsGetBViewModelDeliveryOptionsGetAViewVISIBLEViewGONE = (viewModelDeliveryOptionsSize) > (0);
							// read (viewModel.deliveryOptions.get()).size() > (1)
							viewModelDeliveryOptionsEmptyViewAB = (viewModelDeliveryOptionsSize) > (1);
							// read AppUtilsKt.maskPhoneNumber(ViewDataBinding.getFromList(viewModel.deliveryOptions.get(), 1))
							viewModelDeliveryOptionsGetBJavaLangObjectNull = AppUtilsKt.maskPhoneNumber(viewModelDeliveryOptionsGet1);
						// Flag 8 records a non-empty list and flag 7 an empty one, again in the
						// local copy only.
						if((dirtyFlags & 0x1cL) != 0) {
							if(viewModelDeliveryOptionsGetAViewVISIBLEViewGONEViewModelDeliveryOptionsGetBViewModelDeliveryOptionsGetAViewVISIBLEViewGONE) {
									dirtyFlags |= 0x100L;
							}
							else {
									dirtyFlags |= 0x80L;
							}
						}
						// Flags 10 and 9 do the same for a list with more than one entry.
						if((dirtyFlags & 0x1cL) != 0) {
							if(viewModelDeliveryOptionsEmptyViewAB) {
									dirtyFlags |= 0x400L;
							}
							else {
									dirtyFlags |= 0x200L;
							}
						}


							// read (viewModel.deliveryOptions.get()).size() > (0) ? View.VISIBLE : View.GONE
							viewModelDeliveryOptionsGetAViewVISIBLEViewGONE = ((viewModelDeliveryOptionsGetAViewVISIBLEViewGONEViewModelDeliveryOptionsGetBViewModelDeliveryOptionsGetAViewVISIBLEViewGONE) ? (View.VISIBLE) : (View.GONE));
							// read (viewModel.deliveryOptions.get()).size() > (1) ? View.VISIBLE : View.GONE
							viewModelDeliveryOptionsGetBViewModelDeliveryOptionsGetAViewVISIBLEViewGONE = ((viewModelDeliveryOptionsEmptyViewAB) ? (View.VISIBLE) : (View.GONE));
					}
		}
		// Each view group is written only when its own bits are set. For example, an email change
		// alone (0x2) leaves the check states untouched.
		if ((dirtyFlags & 0x19L) != 0) {

			CompoundButtonBindingAdapter.setChecked(this.mEmailCheckBox, codeError1JavaLangObjectNull);
			CompoundButtonBindingAdapter.setChecked(this.mFirstOptionCheckBox, codeErrorIsOne);
			CompoundButtonBindingAdapter.setChecked(this.mSecondOptionCheckBox, codeError2);
		}
		if ((dirtyFlags & 0x1aL) != 0) {

			// The masked address becomes the email check box's label, and the same emptiness test
			// decides whether the send code container is shown.
			TextViewBindingAdapter.setText(this.mEmailCheckBox, viewModelEmailAddressJavaLangObjectNull);
			this.mSendCodeContainer.setVisibility(viewModelEmailAddressJavaLangObjectNullViewVISIBLEViewGONE);
		}
		// A size of 0 hides both containers, and a size of 1 shows only the code input container.
		// A size of 2 or more shows the help container as well, and only the first two entries get
		// text.
		if ((dirtyFlags & 0x1cL) != 0) {

			this.mCodeInputContainer.setVisibility(viewModelDeliveryOptionsGetAViewVISIBLEViewGONE);
			this.mHelpContainer.setVisibility(viewModelDeliveryOptionsGetBViewModelDeliveryOptionsGetAViewVISIBLEViewGONE);
			// Entries 0 and 1 pass through maskPhoneNumber onto the two option boxes; an absent
			// entry is passed as null.
			TextViewBindingAdapter.setText(this.mFirstOptionCheckBox, viewModelDeliveryOptionsGetAJavaLangObjectNull);
			TextViewBindingAdapter.setText(this.mSecondOptionCheckBox, viewModelDeliveryOptionsGetBJavaLangObjectNull);
		}
	}
	/* flag mapping
		flag 0 (0x1L): viewModel.codeError
		flag 1 (0x2L): viewModel.emailAddress
		flag 2 (0x4L): viewModel.deliveryOptions
		flag 3 (0x8L): viewModel
		flag 4 (0x10L): invalidateAll
		flag 5 (0x20L): TextUtils.isEmpty(viewModel.emailAddress.get()) ? View.GONE : View.VISIBLE
		flag 6 (0x40L): TextUtils.isEmpty(viewModel.emailAddress.get()) ? View.GONE : View.VISIBLE
		flag 7 (0x80L): (viewModel.deliveryOptions.get()).size() > (0) ? View.VISIBLE : View.GONE
		flag 8 (0x100L): (viewModel.deliveryOptions.get()).size() > (0) ? View.VISIBLE : View.GONE
		flag 9 (0x200L): (viewModel.deliveryOptions.get()).size() > (1) ? View.VISIBLE : View.GONE
		flag 10 (0x400L): (viewModel.deliveryOptions.get()).size() > (1) ? View.VISIBLE : View.GONE
	flag mapping end*/
}
