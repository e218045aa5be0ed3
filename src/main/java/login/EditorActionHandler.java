/*
 * Turns keyboard action keys into taps on a screen's submit or search button, so pressing the key
 * behaves like pressing the button. The constructor used sets the kind and the matching target.
 * The forgot-username binding reacts to the done action, while the transactions fragment and the
 * search field react to the search action. The return value is whatever performClick reports, or
 * false when the action does not match, which leaves the key to the system's default handling.
 */
package login;

import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrador.fismobile.fragment.transactions.TransactionsFragment;
import com.zenrador.fismobile.view.SearchEditText;

import databinding.FragmentForgotUsernameBinding;
import databinding.FragmentTransactionsBinding;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    /**
     * 0 for the forgot-username binding, 1 for the transactions fragment and 2 for the search
     * field; target is cast according to this value.
     */
    public final int kind;
    public final Object target;

    public EditorActionHandler(TransactionsFragment transactionsFragment) {
        this.kind = 1;
        this.target = transactionsFragment;
    }

    public EditorActionHandler(SearchEditText searchEditText) {
        this.kind = 2;
        this.target = searchEditText;
    }

    public EditorActionHandler(FragmentForgotUsernameBinding binding) {
        this.kind = 0;
        this.target = binding;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        boolean handled = false;
        switch (this.kind) {
            case 0: {
                FragmentForgotUsernameBinding binding = (FragmentForgotUsernameBinding) this.target;
                // 6 is EditorInfo.IME_ACTION_DONE
                return i == 6 ? binding.submitButton.performClick() : handled;
            }
            case 1: {
                TransactionsFragment fragment = (TransactionsFragment) this.target;
                // 3 is EditorInfo.IME_ACTION_SEARCH
                if (i == 3) {
                    // A null binding or a null button leaves the key unhandled, and false is
                    // returned.
                    FragmentTransactionsBinding binding = fragment.binding;
                    if (binding != null) {
                        ImageView searchButton = binding.searchButton;
                        if (searchButton != null) {
                            handled = searchButton.performClick();
                        }
                    }
                }
                return handled;
            }
            default: {
                SearchEditText searchEditText = (SearchEditText) this.target;
                return i == 3 ? searchEditText.getBinding().searchButton.performClick() : handled;
            }
        }
    }
}
