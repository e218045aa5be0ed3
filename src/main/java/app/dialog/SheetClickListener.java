/*
 * Click listener for a FilterDialogFragment's buttons. The kind passed by the caller decides
 * whether the selection is cleared before the dialog closes.
 */
package app.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SheetClickListener implements View.OnClickListener {
   // 0: reset the selection and close, otherwise just close
   public final int kind;
   public final FilterDialogFragment fragment;

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0: {
         FilterDialogFragment dialog = this.fragment;
         Intrinsics.checkNotNullParameter(dialog, "this$0");
         // The string "-1" is written before dismissal. Any kind other than 0 skips this step and
         // leaves the selection as it was.
         dialog.selectedValue.setValue("-1");
         dialog.dismiss();
         return;
      }
      default: {
         DialogFragment dialog = this.fragment;
         Intrinsics.checkNotNullParameter(dialog, "this$0");
         dialog.dismiss();
         return;
      }
      }
   }

   public SheetClickListener(FilterDialogFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }
}
