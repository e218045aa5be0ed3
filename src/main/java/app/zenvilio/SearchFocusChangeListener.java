/*
 * Reacts to focus changes for four kinds of owner, chosen by the constructor used: a pharmacy name
 * search screen, an employee sign-up screen, a list of other focus listeners, or a currency input
 * field. On both search screens, gaining focus shows the results list and losing focus hides it.
 * The pharmacy screen also launches a pharmacy search, and the sign-up screen first re-filters the
 * employer list with the current search text. The list variant passes each focus event on to every
 * non-null listener in order. The currency variant swaps the field's hint between cleared and the
 * saved currency symbol.
 */
package app.zenvilio;

import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Filter;

import androidx.recyclerview.widget.RecyclerView;

import databinding.FragmentPharmacyNameSearchBinding;
import databinding.FragmentSignUpEmployeeBinding;
import app.pharmacy.PharmacySearchAction;
import app.prescription.PrescriptionViewModel;
import app.ui.CurrencyFormatters;
import app.ui.EmployerAdapter;
import app.ui.ViewExtensionsKt;
import m7.AppUtils;

import com.zenrador.fismobile.fragment.zenvilio.PharmacyNameSearchFragment;
import com.zenrador.fismobile.fragment.signup.SignUpEmployeeFragment;
import com.zenrador.fismobile.view.CurrencyEditTextView;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SearchFocusChangeListener implements View.OnFocusChangeListener {
    /**
     * Set only by the constructors: 0 is the pharmacy screen, 1 the sign-up screen, 2 the listener
     * list and 3 the currency field.
     */
    public final int id;
    /**
     * Typed as Object because it holds whichever owner its constructor received. Each branch's
     * cast relies on id matching that constructor.
     */
    public final Object owner;

    public SearchFocusChangeListener(List list) {
        this.id = 2;
        this.owner = list;
    }

    public SearchFocusChangeListener(CurrencyEditTextView currencyEditTextView) {
        this.id = 3;
        this.owner = currencyEditTextView;
    }

    public SearchFocusChangeListener(PharmacyNameSearchFragment pharmacyNameSearchFragment) {
        this.id = 0;
        this.owner = pharmacyNameSearchFragment;
    }

    public SearchFocusChangeListener(SignUpEmployeeFragment signUpEmployeeFragment) {
        this.id = 1;
        this.owner = signUpEmployeeFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (this.id) {
            case 0:
                PharmacyNameSearchFragment pharmacyNameSearchFragment = (PharmacyNameSearchFragment) this.owner;
                int i = PharmacyNameSearchFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(pharmacyNameSearchFragment, "this$0");
                // Every focus gain launches a new pharmacy search, so focusing repeatedly starts
                // repeated searches.
                if (z) {
                    PrescriptionViewModel viewModel = pharmacyNameSearchFragment.getViewModel();
                    viewModel.pharmacySearch.launch(AppUtils.getViewModelScope(viewModel), new PharmacySearchAction(viewModel));
                    FragmentPharmacyNameSearchBinding pharmacyNameSearchBinding = pharmacyNameSearchFragment.binding;
                    // A null binding or results list skips showing or hiding instead of throwing;
                    // the same guard applies on focus loss below.
                    if (pharmacyNameSearchBinding != null) {
                        RecyclerView recyclerView = pharmacyNameSearchBinding.resultsList;
                        if (recyclerView != null) {
                            ViewExtensionsKt.show(recyclerView);
                            return;
                        }
                        return;
                    }
                    return;
                }
                FragmentPharmacyNameSearchBinding pharmacyNameSearchBinding2 = pharmacyNameSearchFragment.binding;
                if (pharmacyNameSearchBinding2 != null) {
                    RecyclerView recyclerView2 = pharmacyNameSearchBinding2.resultsList;
                    if (recyclerView2 != null) {
                        ViewExtensionsKt.hide(recyclerView2);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                SignUpEmployeeFragment signUpEmployeeFragment = (SignUpEmployeeFragment) this.owner;
                int i2 = SignUpEmployeeFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(signUpEmployeeFragment, "this$0");
                if (z) {
                    FragmentSignUpEmployeeBinding signUpEmployeeBinding = signUpEmployeeFragment.binding;
                    RecyclerView recyclerView;
                    // Filtering happens only when the results list uses an EmployerAdapter; a null
                    // binding, list or adapter skips it, and the list is still shown.
                    Object adapter = (signUpEmployeeBinding == null || (recyclerView = signUpEmployeeBinding.resultsList) == null) ? null : recyclerView.getAdapter();
                    if (adapter instanceof EmployerAdapter) {
                        Filter filter2 = ((EmployerAdapter) adapter).filter;
                        FragmentSignUpEmployeeBinding signUpEmployeeBinding2 = signUpEmployeeFragment.binding;
                        EditText editText;
                        Editable text;
                        String str;
                        // A null anywhere along the binding, field and text chain falls back to
                        // the empty string, so the filter always receives a non-null value.
                        if (signUpEmployeeBinding2 == null || (editText = signUpEmployeeBinding2.searchInput) == null || (text = editText.getText()) == null
                                || (str = text.toString()) == null) {
                            str = "";
                        }
                        filter2.filter(str);
                    }
                    FragmentSignUpEmployeeBinding signUpEmployeeBinding3 = signUpEmployeeFragment.binding;
                    if (signUpEmployeeBinding3 != null) {
                        RecyclerView recyclerView3 = signUpEmployeeBinding3.resultsList;
                        if (recyclerView3 != null) {
                            ViewExtensionsKt.show(recyclerView3);
                            return;
                        }
                        return;
                    }
                    return;
                }
                FragmentSignUpEmployeeBinding signUpEmployeeBinding4 = signUpEmployeeFragment.binding;
                if (signUpEmployeeBinding4 != null) {
                    RecyclerView recyclerView4 = signUpEmployeeBinding4.resultsList;
                    if (recyclerView4 != null) {
                        ViewExtensionsKt.hide(recyclerView4);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                List list = (List) this.owner;
                Handler handler = ViewExtensionsKt.mainHandler;
                Intrinsics.checkNotNullParameter(list, "$focusListeners");
                // Null entries are skipped, and each listener gets the same view and focus flag in
                // list order, so one view can carry several focus listeners.
                for (View.OnFocusChangeListener onFocusChangeListener : (List<View.OnFocusChangeListener>) list) {
                    if (onFocusChangeListener != null) {
                        onFocusChangeListener.onFocusChange(view, z);
                    }
                }
                return;
            default:
                CurrencyEditTextView currencyEditTextView = (CurrencyEditTextView) this.owner;
                int i4 = CurrencyEditTextView.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(currencyEditTextView, "this$0");
                // The current hint is saved as the symbol before it changes below. For example,
                // with hint "$", gaining focus saves "$" and clears the hint. If the hint is still
                // cleared when focus is lost, the null check keeps the saved "$", and that value
                // is put back as the hint.
                CharSequence hint = currencyEditTextView.getHint();
                if (hint != null) {
                    currencyEditTextView.currencySymbol = hint.toString();
                }
                String str;
                if (z) {
                    currencyEditTextView.insertPrefix();
                    str = null;
                } else {
                    String valueOf = String.valueOf(currencyEditTextView.getText());
                    CurrencyFormatters companion = CurrencyFormatters.INSTANCE;
                    // A field whose text is only the formatter's currency symbol counts as
                    // untouched. Its reset is posted so that it runs after this callback returns,
                    // not during the focus change.
                    if (Intrinsics.areEqual(valueOf, CurrencyFormatters.currencySymbol)) {
                        currencyEditTextView.post(currencyEditTextView::reset);
                    }
                    str = currencyEditTextView.currencySymbol;
                }
                currencyEditTextView.setHint(str);
                return;
        }
    }
}
