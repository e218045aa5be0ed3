/*
 * Handles clicks for two behaviours on the transactions screen, with the stored code choosing the
 * branch each time. The filter branch shows the fragment's filter dialog through the parent
 * fragment manager. The search branch hides the keyboard, clears focus from the search box and
 * reads its text. It then hands that text to the list adapter as a SetSearchQueryAction through
 * applyUpdate, and finally refreshes the empty state.
 */
package app.transactions;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import databinding.FragmentTransactionsBinding;
import app.filter.FilterDialogFragment;
import app.ui.ViewExtensionsKt;

import com.zenrador.fismobile.fragment.transactions.TransactionsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionsClickListener implements View.OnClickListener {
    // 0 opens the filter dialog, any other value applies the search input
    public final int action;
    public final TransactionsFragment fragment;

    public TransactionsClickListener(TransactionsFragment transactionsFragment, int i) {
        this.action = i;
        this.fragment = transactionsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                TransactionsFragment transactionsFragment = this.fragment;
                int i = TransactionsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(transactionsFragment, "this$0");
                FilterDialogFragment filterDialogFragment = transactionsFragment.listCollector;
                // When no filter dialog has been set, the click is ignored.
                if (filterDialogFragment != null) {
                    FragmentManager parentFragmentManager = transactionsFragment.getParentFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                    filterDialogFragment.show(parentFragmentManager);
                    break;
                }
                break;
            default:
                TransactionsFragment transactionsFragment2 = this.fragment;
                int i2 = TransactionsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(transactionsFragment2, "this$0");
                ViewExtensionsKt.requireBaseActivityFragment(transactionsFragment2).hideKeyboard();
                FragmentTransactionsBinding fragmentTransactionsBinding = transactionsFragment2.binding;
                // The binding may be null, and then clearing focus and reading the text are both
                // skipped.
                EditText editText = fragmentTransactionsBinding != null ? fragmentTransactionsBinding.searchInput : null;
                if (editText != null) {
                    editText.clearFocus();
                }
                FragmentTransactionsBinding fragmentTransactionsBinding2 = transactionsFragment2.binding;
                String string = null;
                if (fragmentTransactionsBinding2 != null) {
                    EditText searchInput = fragmentTransactionsBinding2.searchInput;
                    if (searchInput != null) {
                        Editable text = searchInput.getText();
                        if (text != null) {
                            string = text.toString();
                        }
                    }
                }
                // A missing binding, input or text all collapse to an empty query, which clears
                // the search so every transaction passes it.
                if (string == null) {
                    string = "";
                }
                TransactionListAdapter adapter = transactionsFragment2.getAdapter();
                // Without an adapter the query is dropped, but the empty state is still refreshed
                // afterwards.
                if (adapter != null) {
                    adapter.applyUpdate(new SetSearchQueryAction(adapter, string));
                }
                transactionsFragment2.updateEmptyState();
                break;
        }
    }
}
