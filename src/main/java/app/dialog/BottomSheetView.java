/*
 * A vertical LinearLayout that inflates a bottom sheet layout with a header and a RecyclerView,
 * and lists dialog items in it. The constructor inflates the layout into this view and installs an
 * ItemAdapter. The adapter reads the live list through getItems on every count and bind, so
 * setItems only has to swap the list and notify the adapter. Each bound row shows the item's
 * caption and gets a ClickDispatcher built from this view and that item. The caller sets the
 * owning dialog and the click callback; getDialog throws until setDialog has been called.
 */
package app.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import databinding.SimpleDialogBottomSheetDialogLayoutBinding;
import databinding.SimpleDialogBottomSheetItemBinding;
import app.listeners.ClickDispatcher;

import com.bpc.fismobile.R;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetView<T> extends LinearLayout{
   public ListDialogFragment2<T> dialog;
   public List<ListDialogFragment2.DialogItem<T>> items;
   public final SimpleDialogBottomSheetDialogLayoutBinding binding;

   public final List<ListDialogFragment2.DialogItem<T>> getItems() {
      return this.items;
   }

   /**
    * Replaces the list without copying it. The adapter is told that every row changed, because it
    * has no record of which items differ.
    */
   public final void setItems(List<ListDialogFragment2.DialogItem<T>> v) {
      Intrinsics.checkNotNullParameter(v, "v");
      this.items = v;
      RecyclerView.Adapter adapter = this.binding.list.getAdapter();
      if(adapter != null) {
         adapter.notifyDataSetChanged();
      }

   }

   public final CharSequence getHeader() {
      return this.header;
   }

   /**
    * Keeps the value for getHeader and writes it straight into the header text view, so a change
    * shows at once.
    */
   public final void setHeader(CharSequence v) {
      this.header = v;
      this.binding.header.setText(v);
   }

   public final Function1<T, Unit> getOnItemClicked() {
      return (Function1<T, Unit>)this.onItemClicked;
   }

   public final void setOnItemClicked(Function1<? super T, Unit> onItemClicked) {
      this.onItemClicked = onItemClicked;
   }

   /**
    * Throws UninitializedPropertyAccessException when no dialog was stored through setDialog, so
    * callers must call setDialog first.
    */
   public final ListDialogFragment2<T> getDialog() {
      ListDialogFragment2<T> dialog = this.dialog;
      if(dialog == null) {
         Intrinsics.throwUninitializedPropertyAccessException("dialog");
         throw null;
      }

      return dialog;
   }

   public final void setDialog(ListDialogFragment2<T> dialog) {
      Intrinsics.checkNotNullParameter(dialog, "<set-?>");
      this.dialog = dialog;
   }


   public CharSequence header;
   public Function1<? super T, Unit> onItemClicked;
   /**
    * The adapter is an inner class, so each call reads the outer view's current items and not a
    * list of its own.
    */
   public final class ItemAdapter extends RecyclerView.Adapter {
      @Override
      public int getItemCount() {
         return BottomSheetView.this.getItems().size();
      }

      @Override
      public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
         ItemViewHolder holder = (ItemViewHolder)viewHolder;
         Intrinsics.checkNotNullParameter(holder, "holder");
         ListDialogFragment2.DialogItem item = (ListDialogFragment2.DialogItem)BottomSheetView.this.getItems().get(position);
         holder.binding.title.setText(item.getCaption());
         View root = holder.binding.getRoot();
         // The listener is set again on every bind because holders are reused for other positions,
         // and it must carry the item now at this position.
         root.setOnClickListener(new ClickDispatcher(BottomSheetView.this, item));
      }

      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         Intrinsics.checkNotNullParameter(parent, "parent");
         LayoutInflater layoutInflater = LayoutInflater.from(BottomSheetView.this.getContext());
         // attachToParent is false because RecyclerView adds the row itself; parent still supplies
         // the layout params.
         SimpleDialogBottomSheetItemBinding itemBinding = (SimpleDialogBottomSheetItemBinding)androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.simple_dialog_bottom_sheet_item, parent, false, null);
         Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(\n               \u2026, false\n                )");
         return new ItemViewHolder(itemBinding);
      }
   }

   public final class ItemViewHolder extends RecyclerView.ViewHolder {
      public final SimpleDialogBottomSheetItemBinding binding;

      public ItemViewHolder(SimpleDialogBottomSheetItemBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }

   public BottomSheetView(Context context) {
      // Mask 14 sets bits 2, 4 and 8; the full constructor tests bits 4 and 8, so both style
      // values become 0.
      this(context, null, 0, 0, 14);
   }

   // defaults is the mask of arguments left at their default values
   public BottomSheetView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int defaults) {
      super(context, null, (defaults & 4) != 0 ? 0 : defStyleAttr, (defaults & 8) != 0 ? 0 : defStyleRes);
      LayoutInflater layoutInflater = LayoutInflater.from(context);
      // attachToRoot is true, so the inflated views become children of this LinearLayout.
      SimpleDialogBottomSheetDialogLayoutBinding layoutBinding = (SimpleDialogBottomSheetDialogLayoutBinding)androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.simple_dialog_bottom_sheet_dialog_layout, this, true, null);
      layoutBinding.list.setAdapter(new ItemAdapter());
      this.binding = layoutBinding;
      // 1 is LinearLayout.VERTICAL, so the inflated children stack vertically.
      setOrientation(1);
      // Starts empty, so the adapter reports zero rows until setItems is called.
      this.items = new ArrayList<>();
   }
}
