/*
 * Acts as six change handlers for an AddDependentFragment, with the integer given at construction
 * choosing which handler onChanged runs. Handler 0 takes a list of DependentValidationError. An
 * empty list refreshes the fragment's UI. Otherwise the fragment's scroll view smoothly scrolls to
 * the layout of the field named by the first error. The other handlers take a Pair, read its first
 * element as a String, parse it where needed and write it into the fragment's view model editor,
 * then call notifyPropertyChanged. Every handler works on the fragment held in f$0 and reads its
 * binding or view model each time it runs.
 */
package app.dependents;

import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.lifecycle.Observer;

import com.zenrador.fismobile.model.profile.EmployeeRelationEnum;
import com.zenrador.fismobile.model.profile.GenderEnum;

import databinding.FragmentAddDependentBinding;

import app.profile.viewmodel.DependentValidationError;
import app.profile.viewmodel.DependentEditorViewModel;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance is fixed to one handler for its whole life and keeps only the fragment it acts on,
 * so instances share state solely through that fragment and its view model.
 */
public final class DependentFieldObserver implements Observer {
    // Selects which of the fragment's observers this instance acts as
    public final int $r8$classId;
    /**
     * Fragment whose binding and view model every handler reads; each branch checks it with
     * Intrinsics before use and throws if it is null.
     */
    public final AddDependentFragment f$0;

    /**
     * classId 0 selects the validation-error handler, 1 to 4 select the Pair handlers, and any
     * other value, negative included, selects the state handler in the default branch.
     */
    public DependentFieldObserver(AddDependentFragment addDependentFragment, int classId) {
        this.$r8$classId = classId;
        this.f$0 = addDependentFragment;
    }

    /**
     * obj is cast according to the handler: a List for 0, a Pair for the rest, so a value of the
     * other type throws ClassCastException. Each branch ends in its own return, so no handler
     * falls through into the next.
     */
    @Override
    public final void onChanged(Object obj) {
        // Shared by every scroll branch: it holds the Y of the field's layout, or 0.0f when that
        // layout is null, so a missing layout scrolls the form to its top.
        float targetY;
        switch (this.$r8$classId) {
            case 0:
                AddDependentFragment this$0 = this.f$0;
                List<DependentValidationError> errors = (List) obj;
                int defaultMode = AddDependentFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // No errors left means there is nothing to point at, so the UI is refreshed
                // instead of scrolling.
                if (errors.isEmpty()) {
                    this$0.refreshUi();
                    return;
                }
                // Only the first error picks the target field and the rest of the list is ignored,
                // so the order of the list decides which field the user is shown. Errors with no
                // case here fall to default and do nothing.
                switch (CollectionsKt.first(errors)) {
                    case BIRTH_DATE_EMPTY:
                        FragmentAddDependentBinding addDependentBinding = this$0.binding;
                        // A null binding or scroll view ends the handler without scrolling; every
                        // scroll case below repeats this same pair of guards.
                        if (addDependentBinding == null) {
                            return;
                        }
                        ScrollView scrollView = addDependentBinding.scrollView;
                        if (scrollView == null) {
                            return;
                        }
                        int birthDateScrollY = 0;
                        if (addDependentBinding.birthDateLayout != null) {
                            targetY = addDependentBinding.birthDateLayout.getY();
                        } else {
                            targetY = 0.0f;
                        }
                        // roundToInt turns the float position into whole pixels, rounding halves
                        // up, so a layout at Y 412.5 scrolls to 413 and one at 412.4 scrolls to
                        // 412.
                        birthDateScrollY = MathKt.roundToInt(targetY);
                        // The x offset is always 0, so only vertical scrolling happens, and the
                        // layout's top edge is the target.
                        scrollView.smoothScrollTo(0, birthDateScrollY);
                        return;
                    case INVALID_PHONE:
                        FragmentAddDependentBinding addDependentBinding2 = this$0.binding;
                        if (addDependentBinding2 == null) {
                            return;
                        }
                        ScrollView scrollView2 = addDependentBinding2.scrollView;
                        if (scrollView2 == null) {
                            return;
                        }
                        int phoneScrollY = 0;
                        if (addDependentBinding2.phoneLayout != null) {
                            targetY = addDependentBinding2.phoneLayout.getY();
                        } else {
                            targetY = 0.0f;
                        }
                        phoneScrollY = MathKt.roundToInt(targetY);
                        scrollView2.smoothScrollTo(0, phoneScrollY);
                        return;
                    // Empty and invalid-digit city errors share one branch and both land on
                    // cityLayout.
                    case CITY_EMPTY:
                    case CITY_INVALID_DIGITS:
                        FragmentAddDependentBinding addDependentBinding3 = this$0.binding;
                        if (addDependentBinding3 == null) {
                            return;
                        }
                        ScrollView scrollView3 = addDependentBinding3.scrollView;
                        if (scrollView3 == null) {
                            return;
                        }
                        int cityScrollY = 0;
                        if (addDependentBinding3.cityLayout != null) {
                            targetY = addDependentBinding3.cityLayout.getY();
                        } else {
                            targetY = 0.0f;
                        }
                        cityScrollY = MathKt.roundToInt(targetY);
                        scrollView3.smoothScrollTo(0, cityScrollY);
                        return;
                    case STATE_EMPTY:
                        FragmentAddDependentBinding addDependentBinding4 = this$0.binding;
                        if (addDependentBinding4 == null) {
                            return;
                        }
                        ScrollView scrollView4 = addDependentBinding4.scrollView;
                        if (scrollView4 == null) {
                            return;
                        }
                        int stateScrollY = 0;
                        if (addDependentBinding4.stateLayout != null) {
                            targetY = addDependentBinding4.stateLayout.getY();
                        } else {
                            targetY = 0.0f;
                        }
                        stateScrollY = MathKt.roundToInt(targetY);
                        scrollView4.smoothScrollTo(0, stateScrollY);
                        return;
                    // Both zip errors scroll to zipLayout.
                    case ZIP_EMPTY:
                    case ZIP_INVALID:
                        FragmentAddDependentBinding addDependentBinding5 = this$0.binding;
                        if (addDependentBinding5 == null) {
                            return;
                        }
                        ScrollView scrollView5 = addDependentBinding5.scrollView;
                        if (scrollView5 == null) {
                            return;
                        }
                        int zipScrollY = 0;
                        if (addDependentBinding5.zipLayout != null) {
                            targetY = addDependentBinding5.zipLayout.getY();
                        } else {
                            targetY = 0.0f;
                        }
                        zipScrollY = MathKt.roundToInt(targetY);
                        scrollView5.smoothScrollTo(0, zipScrollY);
                        return;
                    // Both first-name errors scroll to firstNameLayout.
                    case FIRST_NAME_EMPTY:
                    case FIRST_NAME_INVALID_DIGITS:
                        FragmentAddDependentBinding addDependentBinding6 = this$0.binding;
                        if (addDependentBinding6 == null) {
                            return;
                        }
                        ScrollView scrollView6 = addDependentBinding6.scrollView;
                        if (scrollView6 == null) {
                            return;
                        }
                        int firstNameScrollY = 0;
                        if (addDependentBinding6.firstNameLayout != null) {
                            targetY = addDependentBinding6.firstNameLayout.getY();
                        } else {
                            targetY = 0.0f;
                        }
                        firstNameScrollY = MathKt.roundToInt(targetY);
                        scrollView6.smoothScrollTo(0, firstNameScrollY);
                        return;
                    case INITIAL_INVALID_DIGITS:
                        FragmentAddDependentBinding addDependentBinding7 = this$0.binding;
                        if (addDependentBinding7 == null) {
                            return;
                        }
                        ScrollView scrollView7 = addDependentBinding7.scrollView;
                        if (scrollView7 == null) {
                            return;
                        }
                        int initialScrollY = 0;
                        if (addDependentBinding7.initialLayout != null) {
                            targetY = addDependentBinding7.initialLayout.getY();
                        } else {
                            targetY = 0.0f;
                        }
                        initialScrollY = MathKt.roundToInt(targetY);
                        scrollView7.smoothScrollTo(0, initialScrollY);
                        return;
                    // The shipping address errors scroll to the shipping address block's own Y,
                    // with nothing added.
                    case SHIPPING_ADDRESS_EMPTY:
                    case SHIPPING_ADDRESS_INVALID_DIGITS:
                        FragmentAddDependentBinding addDependentBinding8 = this$0.binding;
                        if (addDependentBinding8 == null) {
                            return;
                        }
                        ScrollView scrollView8 = addDependentBinding8.scrollView;
                        if (scrollView8 == null) {
                            return;
                        }
                        // The layout is fetched through the fragment's binding and may be null, in
                        // which case the target is 0.
                        LinearLayout linearLayout = this$0.binding != null ? this$0.binding.shippingAddressLayout : null;
                        int shippingAddressScrollY = 0;
                        if (linearLayout != null) {
                            targetY = linearLayout.getY();
                        } else {
                            targetY = 0.0f;
                        }
                        shippingAddressScrollY = MathKt.roundToInt(targetY);
                        scrollView8.smoothScrollTo(0, shippingAddressScrollY);
                        return;
                    // The shipping city, state and zip cases treat the child layout's Y as an
                    // offset from shippingAddressLayout and add that block's Y. A null block
                    // counts as 0.
                    case SHIPPING_CITY_EMPTY:
                    case SHIPPING_CITY_INVALID_DIGITS:
                        FragmentAddDependentBinding addDependentBinding9 = this$0.binding;
                        if (addDependentBinding9 == null) {
                            return;
                        }
                        ScrollView scrollView9 = addDependentBinding9.scrollView;
                        if (scrollView9 == null) {
                            return;
                        }
                        // Y of the enclosing shipping address block, taken from the checked local
                        // binding.
                        float y2 = addDependentBinding9.shippingAddressLayout == null ? 0.0f : addDependentBinding9.shippingAddressLayout.getY();
                        LinearLayout linearLayout2 = this$0.binding != null ? this$0.binding.shippingCityLayout : null;
                        int shippingCityScrollY = 0;
                        if (linearLayout2 != null) {
                            targetY = linearLayout2.getY();
                        } else {
                            targetY = 0.0f;
                        }
                        // Worked case: with shippingAddressLayout at Y 800.0 and
                        // shippingCityLayout at 120.6, the target is roundToInt(920.6) = 921.
                        shippingCityScrollY = MathKt.roundToInt(targetY + y2);
                        scrollView9.smoothScrollTo(0, shippingCityScrollY);
                        return;
                    case SHIPPING_STATE_EMPTY:
                        FragmentAddDependentBinding addDependentBinding10 = this$0.binding;
                        if (addDependentBinding10 == null) {
                            return;
                        }
                        ScrollView scrollView10 = addDependentBinding10.scrollView;
                        if (scrollView10 == null) {
                            return;
                        }
                        float y3 = addDependentBinding10.shippingAddressLayout == null ? 0.0f : addDependentBinding10.shippingAddressLayout.getY();
                        LinearLayout linearLayout3 = this$0.binding != null ? this$0.binding.shippingStateLayout : null;
                        int shippingStateScrollY = 0;
                        if (linearLayout3 != null) {
                            targetY = linearLayout3.getY();
                        } else {
                            targetY = 0.0f;
                        }
                        // Same sum as the city case, using shippingStateLayout as the child.
                        shippingStateScrollY = MathKt.roundToInt(targetY + y3);
                        scrollView10.smoothScrollTo(0, shippingStateScrollY);
                        return;
                    case SHIPPING_ZIP_EMPTY:
                    case SHIPPING_ZIP_INVALID:
                        FragmentAddDependentBinding addDependentBinding11 = this$0.binding;
                        if (addDependentBinding11 == null) {
                            return;
                        }
                        ScrollView scrollView11 = addDependentBinding11.scrollView;
                        if (scrollView11 == null) {
                            return;
                        }
                        float y4 = addDependentBinding11.shippingAddressLayout == null ? 0.0f : addDependentBinding11.shippingAddressLayout.getY();
                        LinearLayout linearLayout4 = this$0.binding != null ? this$0.binding.shippingZipLayout : null;
                        int shippingZipScrollY = 0;
                        if (linearLayout4 != null) {
                            targetY = linearLayout4.getY();
                        } else {
                            targetY = 0.0f;
                        }
                        // Same sum again, using shippingZipLayout as the child. A null child
                        // scrolls to the block's own top.
                        shippingZipScrollY = MathKt.roundToInt(targetY + y4);
                        scrollView11.smoothScrollTo(0, shippingZipScrollY);
                        return;
                    // Both SSN errors scroll to ssnLayout.
                    case SSN_EMPTY:
                    case SSN_INVALID:
                        FragmentAddDependentBinding addDependentBinding12 = this$0.binding;
                        if (addDependentBinding12 == null) {
                            return;
                        }
                        ScrollView scrollView12 = addDependentBinding12.scrollView;
                        if (scrollView12 == null) {
                            return;
                        }
                        int ssnScrollY = 0;
                        if (addDependentBinding12.ssnLayout != null) {
                            targetY = addDependentBinding12.ssnLayout.getY();
                        } else {
                            targetY = 0.0f;
                        }
                        ssnScrollY = MathKt.roundToInt(targetY);
                        scrollView12.smoothScrollTo(0, ssnScrollY);
                        return;
                    // Both last-name errors scroll to lastNameLayout.
                    case LAST_NAME_EMPTY:
                    case LAST_NAME_INVALID_DIGITS:
                        FragmentAddDependentBinding addDependentBinding13 = this$0.binding;
                        if (addDependentBinding13 == null) {
                            return;
                        }
                        ScrollView scrollView13 = addDependentBinding13.scrollView;
                        if (scrollView13 == null) {
                            return;
                        }
                        int lastNameScrollY = 0;
                        if (addDependentBinding13.lastNameLayout != null) {
                            targetY = addDependentBinding13.lastNameLayout.getY();
                        } else {
                            targetY = 0.0f;
                        }
                        lastNameScrollY = MathKt.roundToInt(targetY);
                        scrollView13.smoothScrollTo(0, lastNameScrollY);
                        return;
                    case RELATIONSHIP_EMPTY:
                        FragmentAddDependentBinding addDependentBinding14 = this$0.binding;
                        if (addDependentBinding14 == null) {
                            return;
                        }
                        ScrollView scrollView14 = addDependentBinding14.scrollView;
                        if (scrollView14 == null) {
                            return;
                        }
                        int relationshipScrollY = 0;
                        if (addDependentBinding14.relationshipLayout != null) {
                            targetY = addDependentBinding14.relationshipLayout.getY();
                        } else {
                            targetY = 0.0f;
                        }
                        relationshipScrollY = MathKt.roundToInt(targetY);
                        scrollView14.smoothScrollTo(0, relationshipScrollY);
                        return;
                    // Both street-address errors scroll to addressLayout, which is separate from
                    // the shipping address block.
                    case ADDRESS_EMPTY:
                    case ADDRESS_INVALID_DIGITS:
                        FragmentAddDependentBinding addDependentBinding15 = this$0.binding;
                        if (addDependentBinding15 == null) {
                            return;
                        }
                        ScrollView scrollView15 = addDependentBinding15.scrollView;
                        if (scrollView15 == null) {
                            return;
                        }
                        int addressScrollY = 0;
                        if (addDependentBinding15.addressLayout != null) {
                            targetY = addDependentBinding15.addressLayout.getY();
                        } else {
                            targetY = 0.0f;
                        }
                        addressScrollY = MathKt.roundToInt(targetY);
                        scrollView15.smoothScrollTo(0, addressScrollY);
                        return;
                    // Any other error value leaves the scroll position unchanged.
                    default:
                        return;
                }
            // Handler 1: a non-null Pair sets the editor's shipping state to its first element
            // through setShippingState. A null value leaves the editor unchanged.
            case 1:
                AddDependentFragment this$02 = this.f$0;
                Pair stateOption = (Pair) obj;
                int defaultMode1 = AddDependentFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                if (stateOption != null) {
                    this$02.getDependentViewModel().editor.setShippingState((String) stateOption.getFirst());
                    return;
                }
                return;
            // Handler 2 sets the editor's fullTimeStudent flag from the Pair's first element read
            // as text.
            case 2:
                AddDependentFragment this$03 = this.f$0;
                Pair _useShowProfileAddress = (Pair) obj;
                int defaultMode2 = AddDependentFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                if (_useShowProfileAddress != null) {
                    DependentEditorViewModel.DependentEditor editor = this$03.getDependentViewModel().editor;
                    String str = (String) _useShowProfileAddress.getFirst();
                    // parseBoolean yields true only for "true" in any letter case. Anything else,
                    // including null, sets fullTimeStudent to false.
                    boolean parseBoolean = Boolean.parseBoolean(str);
                    // Setting the field directly notifies nothing on its own. The explicit
                    // notifyPropertyChanged call with id 5 is what tells bound observers. Without
                    // it they would keep showing the old value.
                    editor.fullTimeStudent = Boolean.valueOf(parseBoolean);
                    editor.notifyPropertyChanged(5);
                    return;
                }
                return;
            // Handler 3: the first element must be a decimal integer. Integer.parseInt throws
            // NumberFormatException for anything else, null included, before the editor is
            // touched.
            case 3:
                AddDependentFragment this$04 = this.f$0;
                Pair _gender = (Pair) obj;
                int defaultMode3 = AddDependentFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                if (_gender != null) {
                    DependentEditorViewModel.DependentEditor editor2 = this$04.getDependentViewModel().editor;
                    String str2 = (String) _gender.getFirst();
                    // The parsed number is mapped through GenderEnum.Companion.fromInt. The check
                    // below throws if that yields null, so gender is never set to null.
                    GenderEnum gender = GenderEnum.Companion.fromInt(Integer.parseInt(str2));
                    Objects.requireNonNull(editor2);
                    Intrinsics.checkNotNullParameter(gender, "value");
                    editor2.gender = gender;
                    // Id 6 signals the gender change to bound observers, as the direct field write
                    // does not.
                    editor2.notifyPropertyChanged(6);
                    return;
                }
                return;
            // Handler 4 parses the first element as an integer in the same way and maps it through
            // EmployeeRelationEnum.Companion.fromInt. It assigns the result without a null check,
            // then notifies with id 7.
            case 4:
                AddDependentFragment this$05 = this.f$0;
                Pair _relation = (Pair) obj;
                int defaultMode4 = AddDependentFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                if (_relation != null) {
                    DependentEditorViewModel.DependentEditor editor3 = this$05.getDependentViewModel().editor;
                    editor3.relationship = EmployeeRelationEnum.Companion.fromInt(Integer.parseInt((String) _relation.getFirst()));
                    editor3.notifyPropertyChanged(7);
                    return;
                }
                return;
            // Any classId outside 0 to 4 lands here. The Pair's first element becomes the editor's
            // state, which is a different field from the shipping state written by handler 1.
            default:
                AddDependentFragment this$06 = this.f$0;
                Pair stateOption2 = (Pair) obj;
                int defaultMode5 = AddDependentFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                if (stateOption2 != null) {
                    DependentEditorViewModel.DependentEditor editor4 = this$06.getDependentViewModel().editor;
                    String str3 = (String) stateOption2.getFirst();
                    Objects.requireNonNull(editor4);
                    // A null first element throws here, before state changes.
                    Intrinsics.checkNotNullParameter(str3, "value");
                    editor4.state = str3;
                    // Id 45 signals the state change, since the direct field write notifies
                    // nobody.
                    editor4.notifyPropertyChanged(45);
                    return;
                }
                return;
        }
    }
}
