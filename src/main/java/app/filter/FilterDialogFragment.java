/*
 * Shows a filter dialog whose content is a FilterDialogView built in code from a list of
 * FilterGroupItem. The list is kept in the fragment so that each run of onCreateView can rebuild
 * the view from it. updateItems writes to that list and also to the live view while one exists.
 * When the view reports done, onDone receives the chosen list and the dialog dismisses itself.
 */
package app.filter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import app.dialog.BaseDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FilterDialogFragment extends BaseDialogFragment {
    public FilterDialogView dialogView;
    public List<FilterGroupItem> items;
    public final Function1<List<FilterGroupItem>, Unit> onDone;

    public FilterDialogFragment(List<FilterGroupItem> list, Function1<? super List<FilterGroupItem>, Unit> function1) {
        this.items = list;
        this.onDone = (Function1) function1;
    }

    public final void show(FragmentManager fragmentManager) {
        // isAdded prevents adding the same fragment twice. Executing pending transactions makes
        // the show commit take effect now, so a second call right after it already sees isAdded as
        // true.
        if (!isAdded()) {
            show(fragmentManager, "FilterDialog");
            fragmentManager.executePendingTransactions();
            fragmentManager.executePendingTransactions();
        }
    }

    public final void updateItems(List<FilterGroupItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;

        FilterDialogView filterDialogView = this.dialogView;
        // The view is null between onDestroyView and the next onCreateView; in that window only
        // the stored list changes.
        if (filterDialogView != null) {
            filterDialogView.setItems(list);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        FilterDialogView frameLayout = new FilterDialogView(requireContext, null, 0, 0, 14);
        frameLayout.setItems(this.items);
        this.dialogView = frameLayout;

        frameLayout.setOnDoneListener(selectedItems -> {
            List list = (List)selectedItems;
            Intrinsics.checkNotNullParameter(list, "it");
            // onDone runs before dismiss, so the callback runs while the fragment is still
            // attached.
            FilterDialogFragment.this.onDone.invoke(list);
            FilterDialogFragment.this.dismiss();
            return Unit.INSTANCE;
        });

        return frameLayout;
    }

    @Override
    public void onDestroyView() {
        // Cleared so that updateItems does not write into a destroyed view.
        this.dialogView = null;
        super.onDestroyView();
    }
}
