/*
 * Reacts to three LiveData-style streams of the edit-dependent screen with one Observer type,
 * choosing its branch by the kind passed in at construction. For the error list it maps the first
 * error's enum ordinal through EditDependentFragment.ValidationErrorMapping to a case number and
 * smoothly scrolls the fragment's ScrollView to the matching field. For the two state pickers it
 * writes the picked value into the fragment's view model form. All view access goes through
 * fragment.binding, read at the time each change arrives, so an observer firing after the binding
 * is gone does nothing.
 */
package app.activityowner;

import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.lifecycle.Observer;

import com.zenrador.fismobile.fragment.profile.EditDependentFragment;

import databinding.FragmentEditDependentBinding;
import app.profile.viewmodel.DependentValidationError;

import java.util.List;

/**
 * One observer class serves three sources on the edit-dependent screen. kind 0 handles the
 * validation error list, kind 1 the shipping state choice, and any other kind the home state choice.
 */
public final class EditDependentObserver implements Observer {
    /**
     * Selects the branch in onChanged; it is fixed at construction, so each source needs its own
     * instance.
     */
    public final int kind;
    /**
     * The fragment whose binding and view model are read on every change; the observer holds it
     * for its whole lifetime.
     */
    public final EditDependentFragment owner;

    public EditDependentObserver(EditDependentFragment editDependentFragment, int i) {
        this.kind = i;
        this.owner = editDependentFragment;
    }

    /**
     * The payload type depends on kind: a List of DependentValidationError for kind 0, and a
     * kotlin.Pair or null for every other kind.
     */
    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        EditDependentFragment fragment = this.owner;
        switch (i) {
            case 0:
                // Stays -1 when the list is empty, which falls through to the default branch so no
                // scroll happens.
                int i3 = -1;
                // Only the first error counts, so the error list's order decides which field the
                // user is scrolled to.
                DependentValidationError dependentValidationError = (DependentValidationError) kotlin.collections.CollectionsKt.firstOrNull((List) obj);
                if (dependentValidationError != null) {
                    // Converts the enum ordinal into the 1-based case numbers below; an ordinal
                    // the mapping does not cover lands in default.
                    i3 = EditDependentFragment.ValidationErrorMapping.$SwitchMap$DependentValidationError[dependentValidationError.ordinal()];
                }
                // Child offset added for fields nested inside the address block; it stays 0.0 when
                // the child view is missing, so the scroll then stops at the top of the block.
                float f = 0.0f;
                // Scroll to the field of the first validation error; nested fields are offset by their container
                switch (i3) {
                    case 1:
                        FragmentEditDependentBinding editDependentBinding = fragment.binding;
                        if (editDependentBinding != null) {
                            ScrollView scrollView = editDependentBinding.scrollView;
                            if (scrollView != null) {
                                LinearLayout linearLayout = editDependentBinding.firstNameLayout;
                                // getY is the view's position inside its parent, so for a
                                // top-level layout it is directly the scroll target; a missing
                                // layout scrolls to the top (0).
                                int roundToInt = linearLayout == null ? 0 : kotlin.math.MathKt.roundToInt(linearLayout.getY());
                                scrollView.smoothScrollTo(0, roundToInt);
                                return;
                            }
                            // Returning without a scroll when scrollView or the binding is null
                            // keeps a late error event after the view is torn down from crashing;
                            // every case below repeats this guard.
                            return;
                        }
                        return;
                    case 2:
                        FragmentEditDependentBinding editDependentBinding2 = fragment.binding;
                        if (editDependentBinding2 != null) {
                            ScrollView scrollView3 = editDependentBinding2.scrollView;
                            if (scrollView3 != null) {
                                LinearLayout linearLayout2 = editDependentBinding2.lastNameLayout;
                                int roundToInt2 = linearLayout2 == null ? 0 : kotlin.math.MathKt.roundToInt(linearLayout2.getY());
                                scrollView3.smoothScrollTo(0, roundToInt2);
                                return;
                            }
                            return;
                        }
                        return;
                    case 3:
                        FragmentEditDependentBinding editDependentBinding3 = fragment.binding;
                        if (editDependentBinding3 != null) {
                            ScrollView scrollView5 = editDependentBinding3.scrollView;
                            if (scrollView5 != null) {
                                LinearLayout linearLayout3 = editDependentBinding3.birthDateLayout;
                                int roundToInt3 = linearLayout3 == null ? 0 : kotlin.math.MathKt.roundToInt(linearLayout3.getY());
                                scrollView5.smoothScrollTo(0, roundToInt3);
                                return;
                            }
                            return;
                        }
                        return;
                    // Two different error kinds both lead to the same SSN field.
                    case 5:
                    case 4:
                        FragmentEditDependentBinding editDependentBinding4 = fragment.binding;
                        if (editDependentBinding4 != null) {
                            ScrollView scrollView7 = editDependentBinding4.scrollView;
                            if (scrollView7 != null) {
                                LinearLayout linearLayout4 = editDependentBinding4.ssnLayout;
                                int roundToInt4 = linearLayout4 == null ? 0 : kotlin.math.MathKt.roundToInt(linearLayout4.getY());
                                scrollView7.smoothScrollTo(0, roundToInt4);
                                return;
                            }
                            return;
                        }
                        return;
                    case 6:
                        FragmentEditDependentBinding editDependentBinding5 = fragment.binding;
                        if (editDependentBinding5 != null) {
                            ScrollView scrollView9 = editDependentBinding5.scrollView;
                            if (scrollView9 != null) {
                                LinearLayout linearLayout5 = editDependentBinding5.addressLayout;
                                float y = linearLayout5 == null ? 0.0f : linearLayout5.getY();
                                // The binding is read again from the fragment here rather than
                                // reusing the one checked above; both refer to fragment.binding.
                                FragmentEditDependentBinding editDependentBinding6 = fragment.binding;
                                if (editDependentBinding6 != null && editDependentBinding6.addressLine1Input != null) {
                                    f = editDependentBinding6.addressLine1Input.getY();
                                }
                                scrollView9.smoothScrollTo(0, kotlin.math.MathKt.roundToInt(y + f));
                                return;
                            }
                            return;
                        }
                        return;
                    // Same nesting as the address case, with cityLayout as the child inside
                    // addressLayout.
                    case 7:
                        FragmentEditDependentBinding editDependentBinding7 = fragment.binding;
                        if (editDependentBinding7 != null) {
                            ScrollView scrollView10 = editDependentBinding7.scrollView;
                            if (scrollView10 != null) {
                                LinearLayout linearLayout6 = editDependentBinding7.addressLayout;
                                float y2 = linearLayout6 == null ? 0.0f : linearLayout6.getY();
                                FragmentEditDependentBinding editDependentBinding8 = fragment.binding;
                                if (editDependentBinding8 != null && editDependentBinding8.cityLayout != null) {
                                    f = editDependentBinding8.cityLayout.getY();
                                }
                                scrollView10.smoothScrollTo(0, kotlin.math.MathKt.roundToInt(y2 + f));
                                return;
                            }
                            return;
                        }
                        return;
                    // The state picker's layout is also nested in addressLayout and is offset the
                    // same way.
                    case 8:
                        FragmentEditDependentBinding editDependentBinding9 = fragment.binding;
                        if (editDependentBinding9 != null) {
                            ScrollView scrollView11 = editDependentBinding9.scrollView;
                            if (scrollView11 != null) {
                                LinearLayout linearLayout7 = editDependentBinding9.addressLayout;
                                float y3 = linearLayout7 == null ? 0.0f : linearLayout7.getY();
                                FragmentEditDependentBinding editDependentBinding10 = fragment.binding;
                                if (editDependentBinding10 != null && editDependentBinding10.stateLayout != null) {
                                    f = editDependentBinding10.stateLayout.getY();
                                }
                                scrollView11.smoothScrollTo(0, kotlin.math.MathKt.roundToInt(y3 + f));
                                return;
                            }
                            return;
                        }
                        return;
                    // Two error kinds share the zip field, which is nested in addressLayout.
                    case 10:
                    case 9:
                        FragmentEditDependentBinding editDependentBinding11 = fragment.binding;
                        if (editDependentBinding11 != null) {
                            ScrollView scrollView12 = editDependentBinding11.scrollView;
                            if (scrollView12 != null) {
                                LinearLayout linearLayout8 = editDependentBinding11.addressLayout;
                                float y4 = linearLayout8 == null ? 0.0f : linearLayout8.getY();
                                FragmentEditDependentBinding editDependentBinding12 = fragment.binding;
                                if (editDependentBinding12 != null && editDependentBinding12.zipLayout != null) {
                                    f = editDependentBinding12.zipLayout.getY();
                                }
                                scrollView12.smoothScrollTo(0, kotlin.math.MathKt.roundToInt(y4 + f));
                                return;
                            }
                            return;
                        }
                        return;
                    // The phone field is treated as part of addressLayout here, so its offset is
                    // added to that layout's position.
                    case 11:
                        FragmentEditDependentBinding editDependentBinding13 = fragment.binding;
                        if (editDependentBinding13 != null) {
                            ScrollView scrollView13 = editDependentBinding13.scrollView;
                            if (scrollView13 != null) {
                                LinearLayout linearLayout9 = editDependentBinding13.addressLayout;
                                float y5 = linearLayout9 == null ? 0.0f : linearLayout9.getY();
                                FragmentEditDependentBinding editDependentBinding14 = fragment.binding;
                                if (editDependentBinding14 != null && editDependentBinding14.phoneLayout != null) {
                                    f = editDependentBinding14.phoneLayout.getY();
                                }
                                scrollView13.smoothScrollTo(0, kotlin.math.MathKt.roundToInt(y5 + f));
                                return;
                            }
                            return;
                        }
                        return;
                    // Covers -1 from an empty list and any mapped value without a field: no
                    // scroll.
                    default:
                        return;
                }
            // The selected option's f value, cast to String, is stored as the shipping state. A null
            // option changes nothing.
            case 1:
                // The cast assumes the picker emits a kotlin.Pair; its first element must be a
                // String or the cast below throws ClassCastException.
                kotlin.Pair optionItem = (kotlin.Pair) obj;
                if (optionItem != null) {
                    fragment.getViewModel().form.setShippingState((String) optionItem.getFirst());
                    return;
                }
                return;
            // Every kind other than 0 and 1 is the home state choice.
            default:
                // Same handling as the shipping case, but the value goes to the form's home state.
                kotlin.Pair optionItem2 = (kotlin.Pair) obj;
                if (optionItem2 != null) {
                    fragment.getViewModel().form.setState((String) optionItem2.getFirst());
                    return;
                }
                return;
        }
    }
}
