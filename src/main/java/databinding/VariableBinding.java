package databinding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Base of the bindings whose layouts bind variables. Setting a variable, or a change of an
 * observable read through observe, marks the binding dirty and requests a rebind; executeBindings
 * then fills the views from the variables in bindVariables. Views bound both ways write what the
 * user enters back into their observable field.
 */
public abstract class VariableBinding extends LayoutBinding {
	private boolean mDirty = true;
	private final List<Observable> mObserved = new ArrayList<>();
	private final List<ObservableList<?>> mObservedLists = new ArrayList<>();
	private final Map<View, Object> mTwoWayTargets = new HashMap<>();
	private final java.util.Set<View> mValidated = new java.util.HashSet<>();
	private final Observable.OnPropertyChangedCallback mRebindCallback = new Observable.OnPropertyChangedCallback() {
		@Override
		public void onPropertyChanged(Observable sender, int propertyId) {
			invalidateAll();
		}
	};

	@SuppressWarnings("rawtypes")
	private final ObservableList.OnListChangedCallback mListCallback = new ObservableList.OnListChangedCallback() {
		@Override
		public void onChanged(ObservableList sender) {
			invalidateAll();
		}

		@Override
		public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
			invalidateAll();
		}

		@Override
		public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
			invalidateAll();
		}

		@Override
		public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
			invalidateAll();
		}

		@Override
		public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
			invalidateAll();
		}
	};

	/**
	 * A root taken out of the window lets go of what it observes, so a longer-lived model does not
	 * keep the views of a destroyed screen. The rebind it requests waits, in ViewDataBinding, until
	 * the root is attached again; it then binds and observes anew.
	 */
	private final View.OnAttachStateChangeListener mReleaseWhenDetached = new View.OnAttachStateChangeListener() {
		@Override
		public void onViewAttachedToWindow(View view) {
		}

		@Override
		public void onViewDetachedFromWindow(View view) {
			unwatchAll();
			invalidateAll();
		}
	};

	public VariableBinding(@Nullable DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		root.addOnAttachStateChangeListener(mReleaseWhenDetached);
	}

	public VariableBinding(@Nullable DataBindingComponent bindingComponent, View[] roots) {
		super(bindingComponent, roots);
		roots[0].addOnAttachStateChangeListener(mReleaseWhenDetached);
	}

	/** Fills the views from the variables; runs on the main thread in executeBindings. */
	protected abstract void bindVariables();

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirty = true;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirty;
		}
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirty = false;
		}
		unwatchAll();
		bindVariables();
	}

	/** Stops following every observable and list the last bind read. */
	private void unwatchAll() {
		for (Observable observable : mObserved) {
			observable.removeOnPropertyChangedCallback(mRebindCallback);
		}
		mObserved.clear();
		for (ObservableList<?> list : mObservedLists) {
			list.removeOnListChangedCallback(mListCallback);
		}
		mObservedLists.clear();
	}

	/** Registers the observable so that a change rebinds the views. */
	private void watch(Observable observable) {
		if (!mObserved.contains(observable)) {
			observable.addOnPropertyChangedCallback(mRebindCallback);
			mObserved.add(observable);
		}
	}

	/** The field's value, or null for a null field; a later change of the field rebinds. */
	@Nullable
	protected <T> T observe(@Nullable ObservableField<T> field) {
		if (field == null) {
			return null;
		}
		watch(field);
		return field.get();
	}

	/** The observable object itself; a later change of any of its properties rebinds. */
	@Nullable
	protected <T extends Observable> T observeObject(@Nullable T object) {
		if (object != null) {
			watch(object);
		}
		return object;
	}

	/** The flag's value, or false for a null flag; a later change of the flag rebinds. */
	protected boolean observe(@Nullable ObservableBoolean flag) {
		if (flag == null) {
			return false;
		}
		watch(flag);
		return flag.get();
	}

	/** The number's value, or 0 for a null field; a later change of the field rebinds. */
	protected int observe(@Nullable ObservableInt number) {
		if (number == null) {
			return 0;
		}
		watch(number);
		return number.get();
	}

	/** The list itself; a later change of its elements rebinds. */
	@Nullable
	protected <T extends ObservableList<?>> T observeList(@Nullable T list) {
		if (list != null && !mObservedLists.contains(list)) {
			list.addOnListChangedCallback(mListCallback);
			mObservedLists.add(list);
		}
		return list;
	}

	/** Sets the text unless the view already shows it, so the cursor of an edited field stays put. */
	protected static void setText(TextView view, @Nullable CharSequence text) {
		if (!TextUtils.equals(view.getText(), text == null ? "" : text)) {
			view.setText(text);
		}
	}

	/** Shows the view only when the condition holds, else removes it from the layout. */
	protected static void setVisible(View view, boolean visible) {
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/**
	 * Shows the field's text in the view and stores every edit of the view in the field. The
	 * view keeps writing to the field of the latest bind.
	 */
	protected void bindText(TextView view, @Nullable ObservableField<String> field) {
		setText(view, observe(field));
		boolean first = !mTwoWayTargets.containsKey(view);
		mTwoWayTargets.put(view, field);
		if (first) {
			view.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				@Override
				@SuppressWarnings("unchecked")
				public void afterTextChanged(Editable editable) {
					ObservableField<String> target = (ObservableField<String>) mTwoWayTargets.get(view);
					if (target != null) {
						target.set(editable.toString());
					}
				}
			});
		}
	}

	/**
	 * Attaches the field's validators to the view once, each with its flag: the checks of a
	 * validated input.
	 */
	protected void bindValidators(EditText view, @Nullable app.ui.FieldValidationState<?> field) {
		if (field == null || !mValidated.add(view)) {
			return;
		}
		for (Map.Entry<app.ui.InputValidator, ObservableBoolean> entry : field.enabledFlags.entrySet()) {
			entry.getKey().attach(view, entry.getValue());
		}
	}

	/** Shows the flag in the check box and stores every change of the box in the flag. */
	protected void bindChecked(CompoundButton view, @Nullable ObservableBoolean flag) {
		boolean checked = observe(flag);
		if (view.isChecked() != checked) {
			view.setChecked(checked);
		}
		boolean first = !mTwoWayTargets.containsKey(view);
		mTwoWayTargets.put(view, flag);
		if (first) {
			view.setOnCheckedChangeListener((button, isChecked) -> {
				ObservableBoolean target = (ObservableBoolean) mTwoWayTargets.get(view);
				if (target != null) {
					target.set(isChecked);
				}
			});
		}
	}

	/**
	 * Checks the button of the radio group whose value (its tag) is the field's, and stores the
	 * value of each button the user checks in the field. Buttons added later are bound as they come.
	 */
	protected <T> void bindChecked(com.zenrador.fismobile.view.LabeledRadioButtonView view, @Nullable ObservableField<T> field) {
		RadioGroup group = view.getBinding().radioGroup;
		T value = observe(field);
		for (int i = 0; i < group.getChildCount(); i++) {
			if (Objects.equals(group.getChildAt(i).getTag(), value)) {
				group.check(group.getChildAt(i).getId());
			}
		}
		boolean first = !mTwoWayTargets.containsKey(group);
		mTwoWayTargets.put(group, field);
		if (first) {
			for (int i = 0; i < group.getChildCount(); i++) {
				writeBackChecked(group, group.getChildAt(i));
			}
			group.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
				@Override
				public void onChildViewAdded(View parent, View child) {
					writeBackChecked(group, child);
					invalidateAll();
				}

				@Override
				public void onChildViewRemoved(View parent, View child) {
				}
			});
		}
	}

	@SuppressWarnings("unchecked")
	private void writeBackChecked(RadioGroup group, View button) {
		((CompoundButton) button).setOnCheckedChangeListener((b, isChecked) -> {
			ObservableField<Object> target = (ObservableField<Object>) mTwoWayTargets.get(group);
			if (isChecked && target != null) {
				target.set(b.getTag());
			}
		});
	}
}
