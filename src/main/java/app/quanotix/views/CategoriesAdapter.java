/*
 * Lists category strings as rows, showing at most maxItems rows unless showAll is set. Rows read
 * from items by position. A null list, or a position past its end, leaves the row text null rather
 * than failing. items and showAll are plain fields with no change notification of their own.
 */
package app.quanotix.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bpc.fismobile.R;

import databinding.ViewQuanoTixCategoriesAdapterItemBinding;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CategoriesAdapter extends RecyclerView.Adapter {

    public List<String> items;
    public boolean showAll;
    /**
     * Row cap used while showAll is false.
     */
    public final int maxItems = 2;

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final ViewQuanoTixCategoriesAdapterItemBinding binding;

        public CategoryViewHolder(ViewQuanoTixCategoriesAdapterItemBinding viewQuanoTixCategoriesAdapterItemBinding) {
            super(viewQuanoTixCategoriesAdapterItemBinding.getRoot());
            this.binding = viewQuanoTixCategoriesAdapterItemBinding;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated through data binding with a null binding component and not attached to the
        // parent, as RecyclerView rows must be.
        ViewQuanoTixCategoriesAdapterItemBinding inflate = (ViewQuanoTixCategoriesAdapterItemBinding) DataBindingUtil.inflate(
                inflater, R.layout.view_find_care_categories_adapter_item, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay…          false\n        )");
        return new CategoryViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ViewQuanoTixCategoriesAdapterItemBinding viewQuanoTixCategoriesAdapterItemBinding = holder.binding;
        String str = null;
        List<String> list = this.items;
        if (list != null) {
            // getOrNull gives null for an out-of-range index, so that row shows empty text.
            str = CollectionsKt.getOrNull(list, position);
        }
        viewQuanoTixCategoriesAdapterItemBinding.categoryText.setText(str);
    }

    @Override
    public int getItemCount() {
        int size;
        // showAll gives the full size; otherwise the size is capped, so 5 items show 2 rows and 1
        // item shows 1. A null list gives 0 either way.
        if (this.showAll) {
            List<String> list = this.items;
            if (list == null) {
                size = 0;
            } else {
                size = list.size();
            }
        } else {
            List<String> list2 = this.items;
            if (list2 == null) {
                size = 0;
            } else {
                size = list2.size();
            }
            size = Math.min(size, this.maxItems);
        }
        return size;
    }
}
