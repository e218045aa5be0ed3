/*
 * Keeps a profile edit screen and a ProfileEditViewModel in step in both directions. Model to
 * view: every observable that executeBindings reads is registered in one of 23 slots, a change to
 * it sets that slot's bit in mDirtyFlags through onFieldChange, and the next pass recomputes only
 * the views whose bit masks contain a set bit. View to model: the InverseBindingListener fields
 * are called by text watchers, the checkbox and the two spinners, and they write user input back
 * into the form, which in turn raises a dirty bit and refreshes the view. The constructor has to
 * map the views and call invalidateAll before any pass, because bit 0x10000000 is what installs
 * those listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapters.InputErrorBindingAdapter;
import app.profile.viewmodel.ProfileEditForm;
import app.profile.viewmodel.ProfileEditViewModel;
import app.profile.viewmodel.ProfileFieldError;
import app.ui.FieldValidationState;
import app.ui.ReimbursementBinding;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.model.ReimbursementMethod;
import com.zenrador.fismobile.view.AnimatedLoadingIndicator;
import com.zenrador.fismobile.view.AutoSizeFontEditText;
import com.zenrador.fismobile.view.common.ArrowedContainerView;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;
import com.zenrador.fismobile.view.profile.EditProfileInputRow;

public class ProfileEditBinding extends ProfileBindingBase {

    /**
     * Maps the ids of the eight views that carry no binding expression to fixed slots 27 to 34 of
     * the 35-entry array that mapBindings fills. The private constructor reads these same slots,
     * so a slot changed here must also be changed there.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * Called by the text watcher that executeBindings installs on line1Input; writes the current
     * text into form.addressLine1.value. Each link from view model to value is null-checked, so if
     * any link is missing the edit is dropped without an error. Because that value is registered
     * in slot 13, the write comes back as bit 0x2000, and the rebind sets the same text on the
     * input again; TextViewBindingAdapter.setText ignores text that has not changed, so the round
     * trip does not loop or move the cursor.
     */
    public InverseBindingListener line1InputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(line1Input);
            ProfileEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ProfileEditForm form = viewModel.form;
                if (form != null) {
                    FieldValidationState field = form.addressLine1;
                    if (field != null) {
                        ObservableField<String> value = field.value;
                        if (value != null) {
                            value.set(text);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same write-back as line1InputTextAttrChanged, for line2Input into form.addressLine2.value,
     * which is observed in slot 15 and echoes as bit 0x8000.
     */
    public InverseBindingListener line2InputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(line2Input);
            ProfileEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ProfileEditForm form = viewModel.form;
                if (form != null) {
                    FieldValidationState field = form.addressLine2;
                    if (field != null) {
                        ObservableField<String> value = field.value;
                        if (value != null) {
                            value.set(text);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same write-back for cityInput into form.city.value, observed in slot 8, echoed as bit 0x100.
     */
    public InverseBindingListener cityInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(cityInput);
            ProfileEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ProfileEditForm form = viewModel.form;
                if (form != null) {
                    FieldValidationState field = form.city;
                    if (field != null) {
                        ObservableField<String> value = field.value;
                        if (value != null) {
                            value.set(text);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same write-back for emailInput into form.email.value, observed in slot 18, echoed as bit
     * 0x40000.
     */
    public InverseBindingListener emailInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(emailInput);
            ProfileEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ProfileEditForm form = viewModel.form;
                if (form != null) {
                    FieldValidationState field = form.email;
                    if (field != null) {
                        ObservableField<String> value = field.value;
                        if (value != null) {
                            value.set(text);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same write-back for phoneInput into form.phone.value, observed in slot 11, echoed as bit
     * 0x800.
     */
    public InverseBindingListener phoneInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(phoneInput);
            ProfileEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ProfileEditForm form = viewModel.form;
                if (form != null) {
                    FieldValidationState field = form.phone;
                    if (field != null) {
                        ObservableField<String> value = field.value;
                        if (value != null) {
                            value.set(text);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same write-back for shippingLine1Input into form.shippingAddressLine1.value, observed in
     * slot 19, echoed as bit 0x80000.
     */
    public InverseBindingListener shippingLine1InputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(shippingLine1Input);
            ProfileEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ProfileEditForm form = viewModel.form;
                if (form != null) {
                    FieldValidationState field = form.shippingAddressLine1;
                    if (field != null) {
                        ObservableField<String> value = field.value;
                        if (value != null) {
                            value.set(text);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same write-back for shippingLine2Input into form.shippingAddressLine2.value, observed in
     * slot 10, echoed as bit 0x400.
     */
    public InverseBindingListener shippingLine2InputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(shippingLine2Input);
            ProfileEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ProfileEditForm form = viewModel.form;
                if (form != null) {
                    FieldValidationState field = form.shippingAddressLine2;
                    if (field != null) {
                        ObservableField<String> value = field.value;
                        if (value != null) {
                            value.set(text);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same write-back for shippingCityInput into form.shippingCity.value, observed in slot 0,
     * echoed as bit 0x1.
     */
    public InverseBindingListener shippingCityInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(shippingCityInput);
            ProfileEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ProfileEditForm form = viewModel.form;
                if (form != null) {
                    FieldValidationState field = form.shippingCity;
                    if (field != null) {
                        ObservableField<String> value = field.value;
                        if (value != null) {
                            value.set(text);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same write-back for shippingZipInput into form.shippingZip.value, observed in slot 7, echoed
     * as bit 0x80.
     */
    public InverseBindingListener shippingZipInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(shippingZipInput);
            ProfileEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ProfileEditForm form = viewModel.form;
                if (form != null) {
                    FieldValidationState field = form.shippingZip;
                    if (field != null) {
                        ObservableField<String> value = field.value;
                        if (value != null) {
                            value.set(text);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same write-back for zipInput into form.zip.value, observed in slot 14, echoed as bit 0x4000.
     */
    public InverseBindingListener zipInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(zipInput);
            ProfileEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ProfileEditForm form = viewModel.form;
                if (form != null) {
                    FieldValidationState field = form.zip;
                    if (field != null) {
                        ObservableField<String> value = field.value;
                        if (value != null) {
                            value.set(text);
                        }
                    }
                }
            }
        }
    };
    /**
     * Copies the checkbox state into the plain field form.shippingDifferent, then raises property
     * id 42 by hand, because a plain field cannot signal its own change. onChangeForm turns id 42
     * into bit 0x4000000, which belongs to mask 0x14800200; that mask re-sets the checkbox and
     * shows or hides shippingAddressWrapper. Ticking the box therefore makes the shipping section
     * VISIBLE on the next pass, and unticking it makes the section GONE.
     */
    public InverseBindingListener shippingDifferentCheckBoxCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = shippingDifferentCheckBox.isChecked();
            ProfileEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ProfileEditForm form = viewModel.form;
                if (form != null) {
                    form.shippingDifferent = checked;
                    form.notifyPropertyChanged(42);
                }
            }
        }
    };
    /**
     * Stores the shipping state spinner's position in form.shippingStateIndex and raises id 44,
     * which onChangeForm maps to bit 0x8000000 and mask 0x18800200. Example: the user picks item
     * 5, the index becomes 5, and the next pass finds the spinner already at 5 and does not call
     * setSelection.
     */
    public InverseBindingListener shippingStateSpinnerSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            int selectedItemPosition = shippingStateSpinner.getSelectedItemPosition();
            ProfileEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ProfileEditForm form = viewModel.form;
                if (form != null) {
                    form.shippingStateIndex = selectedItemPosition;
                    form.notifyPropertyChanged(44);
                }
            }
        }
    };
    /**
     * Same as the shipping listener, for stateSpinner: writes form.stateIndex and raises id 46,
     * which onChangeForm maps to bit 0x2000000 and mask 0x12800200.
     */
    public InverseBindingListener stateSpinnerSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            int selectedItemPosition = stateSpinner.getSelectedItemPosition();
            ProfileEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ProfileEditForm form = viewModel.form;
                if (form != null) {
                    form.stateIndex = selectedItemPosition;
                    form.notifyPropertyChanged(46);
                }
            }
        }
    };

    /**
     * One bit per kind of pending change. Bits 0 to 22 stand for the registered observables (slot
     * n sets 1 shifted left by n), 0x800000 for a new view model, 0x1000000 to 0x8000000 for the
     * four form property ids, and 0x10000000 for invalidateAll. The starting value -1L has every
     * bit set until the constructor's invalidateAll replaces it. Higher bits are set only on
     * executeBindings' local copy, to record which way a check went. Reads and writes happen under
     * this object's lock.
     */
    public long mDirtyFlags = -1L;

    /**
     * Views bound directly here rather than through the base class: the reimbursement label, the
     * shipping checkbox, the two wrappers and the two shared address error labels. Each is taken
     * from the mapped array once, in the constructor.
     */
    public final @NonNull TextView reimbursementMethodText;
    public final @NonNull CheckBox shippingDifferentCheckBox;
    public final @NonNull LinearLayout shippingAddressWrapper;
    public final @NonNull LinearLayout reimbursementContainer;
    public final @NonNull TextView shippingAddressErrorText;
    public final @NonNull TextView addressErrorText;

    static {
        // The bound views take slots 0 to 26 of the mapped array, so these plain views start at 27
        // to keep the two ranges apart.
        viewIdToIndex.put(R.id.profile_loading, 27);
        viewIdToIndex.put(R.id.scroll_view, 28);
        viewIdToIndex.put(R.id.profile_content, 29);
        viewIdToIndex.put(R.id.profile_reimbursement_method_container, 30);
        viewIdToIndex.put(R.id.profile_reimbursement_method, 31);
        viewIdToIndex.put(R.id.address_wrapper, 32);
        viewIdToIndex.put(R.id.shipping_address_wrapper, 33);
        viewIdToIndex.put(R.id.button_save, 34);
    }

    /**
     * mapBindings walks the inflated view tree and fills a 35-slot array, using viewIdToIndex for
     * the plain views; the private constructor then takes each view out of that array by slot.
     */
    public ProfileEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View inView) {
        this(bindingComponent, inView, mapBindings(bindingComponent, inView, 35, null, viewIdToIndex));
    }

    /**
     * The 23 passed to the base constructor is the number of observable slots, matching ids 0 to
     * 22 in onFieldChange and the updateRegistration calls. Slot 0 of the array is the root
     * LinearLayout; slots 1 to 26 are bound views and 27 to 34 come from viewIdToIndex.
     */
    private ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                23,
                (LinearLayout) bindings[32],
                (Button) bindings[34],
                (EditProfileInputRow) bindings[10],
                (AutoSizeFontEditText) bindings[7],
                (AutoSizeFontEditText) bindings[8],
                (AutoSizeFontEditText) bindings[11],
                (AutoSizeFontEditText) bindings[4],
                (AutoSizeFontEditText) bindings[6],
                (AutoSizeFontEditText) bindings[18],
                (EditText) bindings[19],
                (AutoSizeFontEditText) bindings[22],
                (AutoSizeFontEditText) bindings[26],
                (AutoSizeFontEditText) bindings[15],
                (HorizontalLabeledContainerView) bindings[3],
                (EditProfileInputRow) bindings[5],
                (LinearLayout) bindings[29],
                (AnimatedLoadingIndicator) bindings[27],
                (ArrowedContainerView) bindings[31],
                (HorizontalLabeledContainerView) bindings[30],
                (ScrollView) bindings[28],
                (LinearLayout) bindings[33],
                (EditProfileInputRow) bindings[21],
                (AppCompatSpinner) bindings[24],
                (EditProfileInputRow) bindings[23],
                (EditProfileInputRow) bindings[25],
                (AppCompatSpinner) bindings[13],
                (EditProfileInputRow) bindings[12],
                (EditProfileInputRow) bindings[14]
                );
        // Clears the tag of each bound view once the view has been captured; mapBindings uses
        // those tags to find the views.
        this.cityRow.setTag(null);
        this.line1Input.setTag(null);
        this.line2Input.setTag(null);
        this.cityInput.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.shippingLine1Input.setTag(null);
        this.shippingLine2Input.setTag(null);
        this.shippingCityInput.setTag(null);
        this.shippingZipInput.setTag(null);
        this.zipInput.setTag(null);
        this.emailRow.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.reimbursementMethodText = (TextView) bindings[1];
        this.reimbursementMethodText.setTag(null);
        this.shippingDifferentCheckBox = (CheckBox) bindings[16];
        this.shippingDifferentCheckBox.setTag(null);
        this.shippingAddressWrapper = (LinearLayout) bindings[17];
        this.shippingAddressWrapper.setTag(null);
        this.reimbursementContainer = (LinearLayout) bindings[2];
        this.reimbursementContainer.setTag(null);
        this.shippingAddressErrorText = (TextView) bindings[20];
        this.shippingAddressErrorText.setTag(null);
        this.addressErrorText = (TextView) bindings[9];
        this.addressErrorText.setTag(null);
        this.phoneRow.setTag(null);
        this.shippingCityRow.setTag(null);
        this.shippingStateSpinner.setTag(null);
        this.shippingStateRow.setTag(null);
        this.shippingZipRow.setTag(null);
        this.stateSpinner.setTag(null);
        this.stateRow.setTag(null);
        this.zipRow.setTag(null);
        // Storing the binding under R.id.dataBinding lets code that holds only the root view get
        // back to this object. invalidateAll then sets the flags to 0x10000000 and requests the
        // first pass, which computes every value and installs the listeners.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Rebuilds the views whose inputs changed, in three stages. First it computes each value that
     * the dirty bits call for, re-registering each observable it reads so that later changes are
     * heard, and records on a local copy which way some booleans went. Then it uses those recorded
     * bits to pick error messages. Last, it writes to the views, each write guarded by the mask of
     * bits it depends on. A local that keeps its default (null, false or 0) belongs to a block
     * that was skipped, and the write that would use it is skipped by a matching mask.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step, so a change that arrives while this pass
        // runs sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProfileEditViewModel viewModel = mViewModel;
        ProfileEditForm form = null;
        String cityErrorText = null;
        String stateErrorText = null;
        String shippingStateErrorText = null;
        int reimbursementVisibility = 0;
        int shippingVisibility = 0;
        boolean shippingDifferent = false;
        ReimbursementMethod reimbursementMethod = null;
        String phoneValue = null;
        boolean phoneShowError = false;
        String shippingLine1Value = null;
        boolean shippingLine1ShowError = false;
        String emailValue = null;
        boolean emailShowError = false;
        String shippingZipValue = null;
        boolean shippingZipShowError = false;
        String line1Value = null;
        boolean line1ShowError = false;
        String cityValue = null;
        boolean cityShowError = false;
        String shippingLine2Value = null;
        FieldValidationState shippingLine2 = null;
        String line2Value = null;
        FieldValidationState line2 = null;
        String zipValue = null;
        boolean zipShowError = false;
        int stateIndex = 0;
        String shippingCityValue = null;
        boolean shippingCityShowError = false;
        int shippingStateIndex = 0;
        Integer emailError = null;

        // 0x1fffffff covers bits 0 to 28, which are all the bits that the handlers, setViewModel
        // and invalidateAll can set, so this test fails only when nothing is pending.
        if ((dirtyFlags & 0x1fffffffL) != 0L) {
            // Mask 0x10800004 means invalidateAll, a new view model, or slot 2, which holds the
            // view model's errorList. The list is registered again in slot 2 on each run, so
            // changes to it reach onChangeErrors.
            if ((dirtyFlags & 0x10800004L) != 0L) {
                ObservableList<ProfileFieldError> errors = viewModel != null ? viewModel.errorList : null;
                updateRegistration(2, errors);
                boolean hasShippingStateError = false;
                boolean hasCityError = false;
                boolean hasStateError = false;
                // A missing list counts as no errors, and all three row texts then become null.
                // Example: a list holding only CITY_ERROR yields the city message and null for
                // both state rows.
                if (errors != null) {
                    hasShippingStateError = errors.contains(ProfileFieldError.SHIPPING_STATE_ERROR);
                    hasCityError = errors.contains(ProfileFieldError.CITY_ERROR);
                    hasStateError = errors.contains(ProfileFieldError.STATE_ERROR);
                }
                if ((dirtyFlags & 0x10800004L) != 0L) {
                    dirtyFlags |= hasShippingStateError ? 288230376151711744L : 144115188075855872L;
                }
                if ((dirtyFlags & 0x10800004L) != 0L) {
                    dirtyFlags |= hasCityError ? 1073741824L : 536870912L;
                }
                if ((dirtyFlags & 0x10800004L) != 0L) {
                    dirtyFlags |= hasStateError ? 17179869184L : 8589934592L;
                }
                // Each message is read from its own row's resources only when its error is in the
                // list; otherwise null is passed on to setErrorText, which the rows receive at the
                // end of the pass.
                shippingStateErrorText = hasShippingStateError
                        ? shippingStateRow.getResources().getString(R.string.edit_profile_validation_invalid_shipping_state)
                        : null;
                cityErrorText = hasCityError
                        ? cityRow.getResources().getString(R.string.edit_profile_validation_invalid_city)
                        : null;
                stateErrorText = hasStateError
                        ? stateRow.getResources().getString(R.string.edit_profile_validation_invalid_state)
                        : null;
            }

            // reimbursementVisible is a plain view model field and is read only on a new view
            // model or invalidateAll, so changing it alone does not update the screen until one of
            // those happens.
            if ((dirtyFlags & 0x10800000L) != 0L) {
                boolean reimbursementShown = viewModel != null ? viewModel.reimbursementVisible : false;
                if ((dirtyFlags & 0x10800000L) != 0L) {
                    dirtyFlags |= reimbursementShown ? 70368744177664L : 35184372088832L;
                }
                reimbursementVisibility = reimbursementShown ? View.VISIBLE : View.GONE;
            }

            // 0x1ffffffb is every pending bit except slot 2, so the form and all its fields are
            // read again unless only the error list changed. The form is registered in slot 9; a
            // change to the whole form sets 0x200, and 0x200 appears in every form mask below.
            if ((dirtyFlags & 0x1ffffffbL) != 0L) {
                form = viewModel != null ? viewModel.form : null;
                updateRegistration(9, form);

                // Mask 0x14800200 is the form, property id 42, a new view model or invalidateAll.
                // A missing form or an unticked box gives GONE for the shipping section.
                if ((dirtyFlags & 0x14800200L) != 0L) {
                    shippingDifferent = form != null ? form.shippingDifferent : false;
                    if ((dirtyFlags & 0x14800200L) != 0L) {
                        dirtyFlags |= shippingDifferent ? 68719476736L : 34359738368L;
                    }
                    shippingVisibility = shippingDifferent ? View.VISIBLE : View.GONE;
                }

                // Each field block follows the same shape. The outer mask joins the bits of its
                // two inner parts, the errorVisible flag and the value, and each part re-registers
                // its own observable so that a later change sets only that part's bit. For phone,
                // 0x8 is the error flag in slot 3 and 0x800 is the value in slot 11.
                if ((dirtyFlags & 0x10800a08L) != 0L) {
                    FieldValidationState phone = form != null ? form.phone : null;
                    if ((dirtyFlags & 0x10800208L) != 0L) {
                        ObservableBoolean phoneError = phone != null ? phone.errorVisible : null;
                        updateRegistration(3, phoneError);
                        phoneShowError = phoneError != null ? phoneError.get() : false;
                        // When the phone error shows, bit 0x40000000000000 is set; only that bit
                        // lets the phone message be chosen later in this pass.
                        if ((dirtyFlags & 0x10800208L) != 0L) {
                            dirtyFlags |= phoneShowError ? 0x40000000000000L : 0x20000000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x10800a00L) != 0L) {
                        ObservableField<String> phoneField = phone != null ? phone.value : null;
                        updateRegistration(11, phoneField);
                        phoneValue = phoneField != null ? phoneField.get() : null;
                    }
                }

                // The outer mask 0x108a0202 also carries 0x20000, the second shipping line's error
                // flag, because both lines feed the shared shipping error label.
                if ((dirtyFlags & 0x108a0202L) != 0L) {
                    FieldValidationState shippingLine1 = form != null ? form.shippingAddressLine1 : null;
                    if ((dirtyFlags & 0x10820202L) != 0L) {
                        ObservableBoolean shippingLine1Error = shippingLine1 != null ? shippingLine1.errorVisible : null;
                        updateRegistration(1, shippingLine1Error);
                        shippingLine1ShowError = shippingLine1Error != null ? shippingLine1Error.get() : false;
                        // The "not shown" bit 0x2000000000000 is the one used later: the second
                        // line's errorVisible is read only when the first line shows no error,
                        // since a showing first line already decides the shared label.
                        if ((dirtyFlags & 0x10820202L) != 0L) {
                            dirtyFlags |= shippingLine1ShowError ? 0x4000000000000L : 0x2000000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x10880200L) != 0L) {
                        ObservableField<String> shippingLine1Field = shippingLine1 != null ? shippingLine1.value : null;
                        updateRegistration(19, shippingLine1Field);
                        shippingLine1Value = shippingLine1Field != null ? shippingLine1Field.get() : null;
                    }
                }

                // The email parts set no branch bit: the flag from slot 16 and the value from slot
                // 18 go straight to emailRow and emailInput.
                if ((dirtyFlags & 0x10850200L) != 0L) {
                    FieldValidationState email = form != null ? form.email : null;
                    if ((dirtyFlags & 0x10810200L) != 0L) {
                        ObservableBoolean emailErrorVisible = email != null ? email.errorVisible : null;
                        updateRegistration(16, emailErrorVisible);
                        emailShowError = emailErrorVisible != null ? emailErrorVisible.get() : false;
                    }
                    if ((dirtyFlags & 0x10840200L) != 0L) {
                        ObservableField<String> emailField = email != null ? email.value : null;
                        updateRegistration(18, emailField);
                        emailValue = emailField != null ? emailField.get() : null;
                    }
                }

                // Shipping zip uses slot 5 for the error flag (0x20) and slot 7 for the value
                // (0x80).
                if ((dirtyFlags & 0x108002a0L) != 0L) {
                    FieldValidationState shippingZip = form != null ? form.shippingZip : null;
                    if ((dirtyFlags & 0x10800220L) != 0L) {
                        ObservableBoolean shippingZipError = shippingZip != null ? shippingZip.errorVisible : null;
                        updateRegistration(5, shippingZipError);
                        shippingZipShowError = shippingZipError != null ? shippingZipError.get() : false;
                        if ((dirtyFlags & 0x10800220L) != 0L) {
                            // Bit 0x100000000, set only while the shipping zip error shows, is
                            // what later allows the shipping zip message to be chosen.
                            dirtyFlags |= shippingZipShowError ? 0x100000000L : 0x80000000L;
                        }
                    }
                    if ((dirtyFlags & 0x10800280L) != 0L) {
                        ObservableField<String> shippingZipField = shippingZip != null ? shippingZip.value : null;
                        updateRegistration(7, shippingZipField);
                        shippingZipValue = shippingZipField != null ? shippingZipField.get() : null;
                    }
                }

                // Mask 0x10a00210 for the first address line also holds 0x200000, the second
                // line's error flag in slot 21, because both lines feed addressErrorText; the
                // value sits in slot 13.
                if ((dirtyFlags & 0x10a02210L) != 0L) {
                    FieldValidationState line1 = form != null ? form.addressLine1 : null;
                    if ((dirtyFlags & 0x10a00210L) != 0L) {
                        ObservableBoolean line1Error = line1 != null ? line1.errorVisible : null;
                        updateRegistration(4, line1Error);
                        line1ShowError = line1Error != null ? line1Error.get() : false;
                        if ((dirtyFlags & 0x10a00210L) != 0L) {
                            // The "not shown" bit 0x80000000000000 later allows the second address
                            // line's errorVisible to be read, in the same way as the shipping
                            // lines.
                            dirtyFlags |= line1ShowError ? 0x100000000000000L : 0x80000000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x10802200L) != 0L) {
                        ObservableField<String> line1Field = line1 != null ? line1.value : null;
                        updateRegistration(13, line1Field);
                        line1Value = line1Field != null ? line1Field.get() : null;
                    }
                }

                // City keeps its value in slot 8 (0x100) and its error flag in slot 20 (0x100000).
                if ((dirtyFlags & 0x10900300L) != 0L) {
                    FieldValidationState city = form != null ? form.city : null;
                    if ((dirtyFlags & 0x10800300L) != 0L) {
                        ObservableField<String> cityField = city != null ? city.value : null;
                        updateRegistration(8, cityField);
                        cityValue = cityField != null ? cityField.get() : null;
                    }
                    if ((dirtyFlags & 0x10900200L) != 0L) {
                        ObservableBoolean cityError = city != null ? city.errorVisible : null;
                        updateRegistration(20, cityError);
                        cityShowError = cityError != null ? cityError.get() : false;
                        if ((dirtyFlags & 0x10900200L) != 0L) {
                            // Bit 0x4000000000, set only while the city error shows, allows the
                            // city message to be chosen later.
                            dirtyFlags |= cityShowError ? 0x4000000000L : 0x2000000000L;
                        }
                    }
                }

                // reimbursementMethod is a plain form field, so it is read again on property id 39
                // (bit 0x1000000) as well as on a new form, view model or invalidateAll; it stays
                // null when the form is missing.
                reimbursementMethod = (dirtyFlags & 0x11800200L) != 0L && form != null ? form.reimbursementMethod : null;

                // Only the value of the second shipping line is registered here, in slot 10. Its
                // error flag goes in slot 17 further down, and only when the first line's error is
                // hidden, so the FieldValidationState is kept in the outer local for that later
                // step.
                if ((dirtyFlags & 0x10800600L) != 0L) {
                    shippingLine2 = form != null ? form.shippingAddressLine2 : null;
                    ObservableField<String> shippingLine2Field = shippingLine2 != null ? shippingLine2.value : null;
                    updateRegistration(10, shippingLine2Field);
                    shippingLine2Value = shippingLine2Field != null ? shippingLine2Field.get() : null;
                }

                // Same arrangement for the second address line: value in slot 15 here, error flag
                // in slot 21 later.
                if ((dirtyFlags & 0x10808200L) != 0L) {
                    line2 = form != null ? form.addressLine2 : null;
                    ObservableField<String> line2Field = line2 != null ? line2.value : null;
                    updateRegistration(15, line2Field);
                    line2Value = line2Field != null ? line2Field.get() : null;
                }

                // Zip uses slot 12 for the error flag and slot 14 for the value; while the error
                // shows, bit 0x40000000000 lets form.getZipError be called later.
                if ((dirtyFlags & 0x10805200L) != 0L) {
                    FieldValidationState zip = form != null ? form.zip : null;
                    if ((dirtyFlags & 0x10801200L) != 0L) {
                        ObservableBoolean zipError = zip != null ? zip.errorVisible : null;
                        updateRegistration(12, zipError);
                        zipShowError = zipError != null ? zipError.get() : false;
                        if ((dirtyFlags & 0x10801200L) != 0L) {
                            dirtyFlags |= zipShowError ? 4398046511104L : 2199023255552L;
                        }
                    }
                    if ((dirtyFlags & 0x10804200L) != 0L) {
                        ObservableField<String> zipField = zip != null ? zip.value : null;
                        updateRegistration(14, zipField);
                        zipValue = zipField != null ? zipField.get() : null;
                    }
                }

                // stateIndex is a plain form field refreshed on property id 46 (bit 0x2000000);
                // with no form it is 0.
                stateIndex = (dirtyFlags & 0x12800200L) != 0L && form != null ? form.stateIndex : 0;

                // Shipping city keeps its value in slot 0 and its error flag in slot 6; while the
                // error shows, bit 0x10000000000 allows the shipping city message to be chosen.
                if ((dirtyFlags & 0x10800241L) != 0L) {
                    FieldValidationState shippingCity = form != null ? form.shippingCity : null;
                    if ((dirtyFlags & 0x10800201L) != 0L) {
                        ObservableField<String> shippingCityField = shippingCity != null ? shippingCity.value : null;
                        updateRegistration(0, shippingCityField);
                        shippingCityValue = shippingCityField != null ? shippingCityField.get() : null;
                    }
                    if ((dirtyFlags & 0x10800240L) != 0L) {
                        ObservableBoolean shippingCityError = shippingCity != null ? shippingCity.errorVisible : null;
                        updateRegistration(6, shippingCityError);
                        shippingCityShowError = shippingCityError != null ? shippingCityError.get() : false;
                        if ((dirtyFlags & 0x10800240L) != 0L) {
                            dirtyFlags |= shippingCityShowError ? 0x10000000000L : 0x8000000000L;
                        }
                    }
                }

                // shippingStateIndex is a plain form field refreshed on property id 44 (bit
                // 0x8000000); with no form it is 0.
                shippingStateIndex = (dirtyFlags & 0x18800200L) != 0L && form != null ? form.shippingStateIndex : 0;

                // form.emailError is observed in slot 22 and its Integer is passed to
                // emailRow.setError unchanged, null included.
                if ((dirtyFlags & 0x10c00200L) != 0L) {
                    ObservableField<Integer> emailErrorField = form != null ? form.emailError : null;
                    updateRegistration(22, emailErrorField);
                    emailError = emailErrorField != null ? emailErrorField.get() : null;
                }
            }
        }

        // The shipping zip message is chosen only while its error shows. A blank check counts only
        // when the shipping section is on, and the first failing check wins. Example:
        // shippingDifferent true with NOT_BLANK false gives the empty-zip string;
        // shippingDifferent false with ZIP false gives the five-character string; all checks
        // passing gives R.string.empty. 0 means no resource.
        int shippingZipErrorRes = 0;
        if ((dirtyFlags & 0x100000000L) != 0L && form != null) {
            if (form.shippingDifferent && !form.shippingZip.validity("NOT_BLANK").get()) {
                shippingZipErrorRes = R.string.dependent_editor_error_shipping_zip_empty;
            } else if (!form.shippingZip.validity("ZIP").get()) {
                shippingZipErrorRes = R.string.dependent_editor_error_shipping_zip_5_char;
            } else {
                shippingZipErrorRes = R.string.empty;
            }
        }
        // City checks NOT_BLANK first and ALLOWED_SYMBOLS_TAG second, with no condition on the
        // shipping section; if both pass, R.string.empty is used.
        int cityErrorRes = 0;
        if ((dirtyFlags & 0x4000000000L) != 0L && form != null) {
            if (!form.city.validity("NOT_BLANK").get()) {
                cityErrorRes = R.string.dependent_editor_error_city_required;
            } else if (!form.city.validity("ALLOWED_SYMBOLS_TAG").get()) {
                cityErrorRes = R.string.dependent_editor_error_city_invalid_digits;
            } else {
                cityErrorRes = R.string.empty;
            }
        }
        // Shipping city uses the same two checks as city, but a blank value is an error only while
        // shippingDifferent is true.
        int shippingCityErrorRes = 0;
        if ((dirtyFlags & 0x10000000000L) != 0L && form != null) {
            if (form.shippingDifferent && !form.shippingCity.validity("NOT_BLANK").get()) {
                shippingCityErrorRes = R.string.dependent_editor_error_shipping_city_required;
            } else if (!form.shippingCity.validity("ALLOWED_SYMBOLS_TAG").get()) {
                shippingCityErrorRes = R.string.dependent_editor_error_shipping_city_invalid_digits;
            } else {
                shippingCityErrorRes = R.string.empty;
            }
        }
        // starts as the second shipping line's error state, later combined with the first line's
        boolean shippingAddressShowError = false;
        // Bit 0x2000000000000 is set only when the first shipping line's error is hidden. The
        // state is taken from the form if present, otherwise from the earlier step, and its flag
        // is registered in slot 17.
        if ((dirtyFlags & 0x2000000000000L) != 0L) {
            if (form != null) {
                shippingLine2 = form.shippingAddressLine2;
            }
            ObservableBoolean shippingLine2Error = shippingLine2 != null ? shippingLine2.errorVisible : null;
            updateRegistration(17, shippingLine2Error);
            shippingAddressShowError = shippingLine2Error != null ? shippingLine2Error.get() : false;
        }
        // starts as the second address line's error state, later combined with the first line's
        boolean addressShowError = false;
        // Bit 0x80000000000000 is set only when the first address line's error is hidden; the
        // second line's flag is then registered in slot 21.
        if ((dirtyFlags & 0x80000000000000L) != 0L) {
            if (form != null) {
                line2 = form.addressLine2;
            }
            ObservableBoolean line2Error = line2 != null ? line2.errorVisible : null;
            updateRegistration(21, line2Error);
            addressShowError = line2Error != null ? line2Error.get() : false;
        }
        // The phone message depends on the PHONE check alone: the length string when it fails,
        // R.string.empty when it passes.
        int phoneErrorRes = 0;
        if ((dirtyFlags & 0x40000000000000L) != 0L && form != null) {
            if (!form.phone.validity("PHONE").get()) {
                phoneErrorRes = R.string.dependent_editor_error_phone_length;
            } else {
                phoneErrorRes = R.string.empty;
            }
        }
        // Zip leaves the choice of message to form.getZipError, which is called only while the zip
        // error shows.
        int zipErrorRes = 0;
        if ((dirtyFlags & 0x40000000000L) != 0L && form != null) {
            zipErrorRes = form.getZipError();
        }
        // Each message is reset to 0 unless its field was part of this pass and its error is
        // showing. So setErrorRes receives 0 for a hidden error, and R.string.empty only for a
        // showing error whose checks all pass.
        if ((dirtyFlags & 0x10800220L) == 0L || !shippingZipShowError) {
            shippingZipErrorRes = 0;
        }
        if ((dirtyFlags & 0x10900200L) == 0L || !cityShowError) {
            cityErrorRes = 0;
        }
        if ((dirtyFlags & 0x10800240L) == 0L || !shippingCityShowError) {
            shippingCityErrorRes = 0;
        }
        if ((dirtyFlags & 0x10801200L) == 0L || !zipShowError) {
            zipErrorRes = 0;
        }
        long shippingAddressDirty = dirtyFlags & 0x10820202L;
        int shippingAddressErrorVisibility;
        if (shippingAddressDirty != 0L) {
            if (shippingLine1ShowError) {
                shippingAddressShowError = true;
            }
            if (shippingAddressDirty != 0L) {
                if (shippingAddressShowError) {
                    dirtyFlags |= 0x100000000000L | 1152921504606846976L;
                } else {
                    dirtyFlags |= 0x80000000000L | 576460752303423488L;
                }
            }
            shippingAddressErrorVisibility = shippingAddressShowError ? View.VISIBLE : View.GONE;
        } else {
            shippingAddressErrorVisibility = 0;
            shippingAddressShowError = false;
        }
        // Same reset as the other messages, for phone.
        if ((dirtyFlags & 0x10800208L) == 0L || !phoneShowError) {
            phoneErrorRes = 0;
        }
        // Same combination for the main address label: the first or second line showing an error
        // makes it VISIBLE, and a true result sets 0x10000000000000 so that getAddressError is
        // called.
        long addressDirty = dirtyFlags & 0x10a00210L;
        int addressErrorVisibility;
        if (addressDirty != 0L) {
            if (line1ShowError) {
                addressShowError = true;
            }
            if (addressDirty != 0L) {
                if (addressShowError) {
                    dirtyFlags |= 0x1000000000000L | 4503599627370496L;
                } else {
                    dirtyFlags |= 0x800000000000L | 2251799813685248L;
                }
            }
            addressErrorVisibility = addressShowError ? View.VISIBLE : View.GONE;
        } else {
            addressErrorVisibility = 0;
            addressShowError = false;
        }
        // Each label's message resource comes from the form only when that label's combined error
        // shows; otherwise it stays 0.
        int addressErrorRes = (dirtyFlags & 0x10000000000000L) != 0L && form != null ? form.getAddressError() : 0;
        int shippingAddressErrorRes;
        if ((dirtyFlags & 0x1000000000000000L) != 0L && form != null) {
            shippingAddressErrorRes = form.getShippingAddressError();
        } else {
            shippingAddressErrorRes = 0;
        }
        // The label's text is R.string.empty when no error shows, and the form's message
        // otherwise; text and visibility are written together near the end of the pass.
        long addressErrorDirty = dirtyFlags & 0x10a00210L;
        int addressErrorText;
        if (addressErrorDirty != 0L) {
            addressErrorText = !addressShowError ? R.string.empty : addressErrorRes;
        } else {
            addressErrorText = 0;
        }
        long shippingAddressErrorDirty = dirtyFlags & 0x10820202L;
        int shippingAddressErrorTextRes;
        if (shippingAddressErrorDirty != 0L) {
            shippingAddressErrorTextRes = !shippingAddressShowError ? R.string.empty : shippingAddressErrorRes;
        } else {
            shippingAddressErrorTextRes = 0;
        }

        // cityRow gets an error from two sources: the error list through setErrorText and its own
        // checks through setErrorRes. When both masks match in one pass, setErrorRes runs second.
        if ((dirtyFlags & 0x10800004L) != 0L) {
            InputErrorBindingAdapter.setErrorText(cityRow, cityErrorText);
            InputErrorBindingAdapter.setErrorText(shippingStateRow, shippingStateErrorText);
            InputErrorBindingAdapter.setErrorText(stateRow, stateErrorText);
        }
        if ((dirtyFlags & 0x10900200L) != 0L) {
            InputErrorBindingAdapter.setErrorRes(cityRow, cityErrorRes);
        }
        if ((dirtyFlags & 0x10802200L) != 0L) {
            TextViewBindingAdapter.setText(line1Input, line1Value);
        }
        // Installed whenever bit 0x10000000 is set, which only invalidateAll does; the
        // constructor's call makes the first pass install them. Each watcher only passes the new
        // text to its inverse listener.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(line1Input, null, null, null, line1InputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(line2Input, null, null, null, line2InputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(cityInput, null, null, null, cityInputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, emailInputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(phoneInput, null, null, null, phoneInputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(shippingLine1Input, null, null, null, shippingLine1InputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(shippingLine2Input, null, null, null, shippingLine2InputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(shippingCityInput, null, null, null, shippingCityInputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(shippingZipInput, null, null, null, shippingZipInputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(zipInput, null, null, null, zipInputTextAttrChanged);
            // The checkbox gets no plain change listener, only the inverse listener that writes
            // form.shippingDifferent.
            CompoundButtonBindingAdapter.setListeners(shippingDifferentCheckBox, null, shippingDifferentCheckBoxCheckedAttrChanged);
        }
        // Mask 0x10800000 means this runs again on every setViewModel call and every
        // invalidateAll, but not on form changes.
        if ((dirtyFlags & 0x10800000L) != 0L) {
            // Each input keeps the checks of its form field up to date as the user types.
            if (viewModel != null) {
                ProfileEditForm checked = viewModel.form;
                attachValidators(emailInput, checked.email);
                attachValidators(phoneInput, checked.phone);
                attachValidators(line1Input, checked.addressLine1);
                attachValidators(line2Input, checked.addressLine2);
                attachValidators(cityInput, checked.city);
                attachValidators(zipInput, checked.zip);
                attachValidators(shippingLine1Input, checked.shippingAddressLine1);
                attachValidators(shippingLine2Input, checked.shippingAddressLine2);
                attachValidators(shippingCityInput, checked.shippingCity);
                attachValidators(shippingZipInput, checked.shippingZip);
            }
        }
        // Each spinner's inverse listener is wrapped in OnItemSelectedComponentListener with no
        // selected or nothing-selected callbacks, so choosing an item only writes its position
        // back to the form.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            AdapterView view = shippingStateSpinner;
            InverseBindingListener shippingStateListener = this.shippingStateSpinnerSelectedItemPositionAttrChanged;
            if (shippingStateListener == null) {
                view.setOnItemSelectedListener(null);
            } else {
                view.setOnItemSelectedListener(
                        new AdapterViewBindingAdapter.OnItemSelectedComponentListener(null, null, shippingStateListener));
            }
            AdapterView view1 = stateSpinner;
            InverseBindingListener stateListener = this.stateSpinnerSelectedItemPositionAttrChanged;
            if (stateListener == null) {
                view1.setOnItemSelectedListener(null);
            } else {
                view1.setOnItemSelectedListener(
                        new AdapterViewBindingAdapter.OnItemSelectedComponentListener(null, null, stateListener));
            }
        }
        // Each input's text is written only when its value slot, the form, a new view model or
        // invalidateAll changed, so a change in one field does not overwrite text that the user is
        // typing in another.
        if ((dirtyFlags & 0x10808200L) != 0L) {
            TextViewBindingAdapter.setText(line2Input, line2Value);
        }
        if ((dirtyFlags & 0x10800300L) != 0L) {
            TextViewBindingAdapter.setText(cityInput, cityValue);
        }
        if ((dirtyFlags & 0x10840200L) != 0L) {
            TextViewBindingAdapter.setText(emailInput, emailValue);
        }
        if ((dirtyFlags & 0x10800a00L) != 0L) {
            TextViewBindingAdapter.setText(phoneInput, phoneValue);
        }
        if ((dirtyFlags & 0x10880200L) != 0L) {
            TextViewBindingAdapter.setText(shippingLine1Input, shippingLine1Value);
        }
        if ((dirtyFlags & 0x10800600L) != 0L) {
            TextViewBindingAdapter.setText(shippingLine2Input, shippingLine2Value);
        }
        if ((dirtyFlags & 0x10800201L) != 0L) {
            TextViewBindingAdapter.setText(shippingCityInput, shippingCityValue);
        }
        if ((dirtyFlags & 0x10800280L) != 0L) {
            TextViewBindingAdapter.setText(shippingZipInput, shippingZipValue);
        }
        if ((dirtyFlags & 0x10804200L) != 0L) {
            TextViewBindingAdapter.setText(zipInput, zipValue);
        }
        // Email takes the visibility of its error and the error itself from two separate
        // observables, slots 16 and 22.
        if ((dirtyFlags & 0x10810200L) != 0L) {
            emailRow.setErrorVisible(emailShowError);
        }
        if ((dirtyFlags & 0x10c00200L) != 0L) {
            emailRow.setError(emailError);
        }
        // bindReimbursementMethod receives null when the form is missing or the mask did not match
        // at the top of the pass.
        if ((dirtyFlags & 0x11800200L) != 0L) {
            ReimbursementBinding.bindReimbursementMethod(reimbursementMethodText, reimbursementMethod);
        }
        // Checkbox state and section visibility come from the same value, so the shipping section
        // is shown exactly when the box is checked.
        if ((dirtyFlags & 0x14800200L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(shippingDifferentCheckBox, shippingDifferent);
            shippingAddressWrapper.setVisibility(shippingVisibility);
        }
        if ((dirtyFlags & 0x10800000L) != 0L) {
            reimbursementContainer.setVisibility(reimbursementVisibility);
        }
        // Each shared label gets its text resource and then its visibility in one guarded step,
        // under the same mask that computed them.
        if (shippingAddressErrorDirty != 0L) {
            shippingAddressErrorText.setText(shippingAddressErrorTextRes);
            shippingAddressErrorText.setVisibility(shippingAddressErrorVisibility);
        }
        if (addressErrorDirty != 0L) {
            this.addressErrorText.setText(addressErrorText);
            this.addressErrorText.setVisibility(addressErrorVisibility);
        }
        if ((dirtyFlags & 0x10800208L) != 0L) {
            InputErrorBindingAdapter.setErrorRes(phoneRow, phoneErrorRes);
        }
        if ((dirtyFlags & 0x10800240L) != 0L) {
            InputErrorBindingAdapter.setErrorRes(shippingCityRow, shippingCityErrorRes);
        }
        // Calls setSelection only when the spinner shows a different position, so a position that
        // just came from the spinner itself is not set on it again.
        if ((dirtyFlags & 0x18800200L) != 0L) {
            AdapterView view = shippingStateSpinner;
            if (view.getSelectedItemPosition() != shippingStateIndex) {
                view.setSelection(shippingStateIndex);
            }
        }
        if ((dirtyFlags & 0x10800220L) != 0L) {
            InputErrorBindingAdapter.setErrorRes(shippingZipRow, shippingZipErrorRes);
        }
        if ((dirtyFlags & 0x12800200L) != 0L) {
            AdapterView view = stateSpinner;
            if (view.getSelectedItemPosition() != stateIndex) {
                view.setSelection(stateIndex);
            }
        }
        if ((dirtyFlags & 0x10801200L) != 0L) {
            InputErrorBindingAdapter.setErrorRes(zipRow, zipErrorRes);
        }
    }

    /**
     * Gives every validator in field.enabledFlags the input and its ObservableBoolean flag, in the
     * map's iteration order; an empty map attaches nothing.
     */
    private static void attachValidators(EditText input, FieldValidationState<?> field) {
        for (java.util.Map.Entry<app.ui.InputValidator, ObservableBoolean> entry : field.enabledFlags.entrySet()) {
            entry.getKey().attach(input, entry.getValue());
        }
    }

    /**
     * Stores the model before the locked flag update, and executeBindings reads mViewModel only
     * after taking the flags, so the pass that follows sees the new model. Bit 0x800000 is in
     * almost every mask, so nearly everything is recomputed. The call then notifies id 31 and
     * requests a rebind.
     */
    @Override
    public void setViewModel(@Nullable ProfileEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    /**
     * True for any set bit, including the -1L start value before the constructor's invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces the flags instead of ORing, because bit 0x10000000 is in every mask of the first
     * stage, so the pass recomputes every value anyway and also installs the input listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10000000L;
        }
        requestRebind();
    }

    /**
     * Dispatches on the slot number used in updateRegistration to that slot's handler; each cast
     * matches the type registered in that slot. An unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: return onChangeShippingCityValue((ObservableField<String>) object, fieldId);
            case 1: return onChangeShippingLine1ErrorVisible((ObservableBoolean) object, fieldId);
            case 2: return onChangeErrors((ObservableList<ProfileFieldError>) object, fieldId);
            case 3: return onChangePhoneErrorVisible((ObservableBoolean) object, fieldId);
            case 4: return onChangeLine1ErrorVisible((ObservableBoolean) object, fieldId);
            case 5: return onChangeShippingZipErrorVisible((ObservableBoolean) object, fieldId);
            case 6: return onChangeShippingCityErrorVisible((ObservableBoolean) object, fieldId);
            case 7: return onChangeShippingZipValue((ObservableField<String>) object, fieldId);
            case 8: return onChangeCityValue((ObservableField<String>) object, fieldId);
            case 9: return onChangeForm((ProfileEditForm) object, fieldId);
            case 10: return onChangeShippingLine2Value((ObservableField<String>) object, fieldId);
            case 11: return onChangePhoneValue((ObservableField<String>) object, fieldId);
            case 12: return onChangeZipErrorVisible((ObservableBoolean) object, fieldId);
            case 13: return onChangeLine1Value((ObservableField<String>) object, fieldId);
            case 14: return onChangeZipValue((ObservableField<String>) object, fieldId);
            case 15: return onChangeLine2Value((ObservableField<String>) object, fieldId);
            case 16: return onChangeEmailErrorVisible((ObservableBoolean) object, fieldId);
            case 17: return onChangeShippingLine2ErrorVisible((ObservableBoolean) object, fieldId);
            case 18: return onChangeEmailValue((ObservableField<String>) object, fieldId);
            case 19: return onChangeShippingLine1Value((ObservableField<String>) object, fieldId);
            case 20: return onChangeCityErrorVisible((ObservableBoolean) object, fieldId);
            case 21: return onChangeLine2ErrorVisible((ObservableBoolean) object, fieldId);
            case 22: return onChangeEmailError((ObservableField<Integer>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Like every single-value handler below, marks its slot dirty only for fieldId 0, which here
     * means the whole value changed. Any other id returns false and changes nothing.
     */
    private boolean onChangeShippingCityValue(ObservableField<String> shippingCityValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShippingLine1ErrorVisible(ObservableBoolean shippingLine1ErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 reaches only the three row error texts built from errorList.
     */
    private boolean onChangeErrors(ObservableList<ProfileFieldError> errors, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePhoneErrorVisible(ObservableBoolean phoneErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLine1ErrorVisible(ObservableBoolean line1ErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShippingZipErrorVisible(ObservableBoolean shippingZipErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShippingCityErrorVisible(ObservableBoolean shippingCityErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShippingZipValue(ObservableField<String> shippingZipValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCityValue(ObservableField<String> cityValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 0 means the whole form changed (0x200). Ids 39, 46, 42 and 44 set bits 0x1000000 to
     * 0x8000000, which refresh reimbursementMethod, stateIndex, shippingDifferent and
     * shippingStateIndex. Any other id returns false, so other form properties do not update the
     * screen through this binding.
     */
    private boolean onChangeForm(ProfileEditForm form, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 39) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        } else if (fieldId == 46) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        } else if (fieldId == 42) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        } else if (fieldId == 44) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShippingLine2Value(ObservableField<String> shippingLine2Value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePhoneValue(ObservableField<String> phoneValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeZipErrorVisible(ObservableBoolean zipErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLine1Value(ObservableField<String> line1Value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeZipValue(ObservableField<String> zipValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLine2Value(ObservableField<String> line2Value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10000 refreshes only emailRow.setErrorVisible.
     */
    private boolean onChangeEmailErrorVisible(ObservableBoolean emailErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20000 refreshes the shared shipping address label, whose mask 0x10820202 includes it.
     */
    private boolean onChangeShippingLine2ErrorVisible(ObservableBoolean shippingLine2ErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmailValue(ObservableField<String> emailValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShippingLine1Value(ObservableField<String> shippingLine1Value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCityErrorVisible(ObservableBoolean cityErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200000 refreshes the shared main address label, through mask 0x10a00210.
     */
    private boolean onChangeLine2ErrorVisible(ObservableBoolean line2ErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400000 refreshes only emailRow.setError.
     */
    private boolean onChangeEmailError(ObservableField<Integer> emailError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
}
