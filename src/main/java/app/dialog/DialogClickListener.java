/*
 * A single click listener class that serves two targets. The constructor used fixes kind, and kind
 * picks the branch onClick takes; position is the index in both branches.
 */
package app.dialog;

import android.view.View;

import app.activityowner.DependentAdapter;
import app.profile.viewmodel.ProfileViewModel;
import app.ui.ConsumableValue;

import com.zenrador.fismobile.model.profile.Dependent;

import kotlin.collections.CollectionsKt;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
   public final Object target;
   public final int position;
   // 0: alert dialog action, 1: dependent selection
   public final int kind;

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0: {
         AlertDialogFragment fragment = (AlertDialogFragment)this.target;
         int index = this.position;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         // Dismissal is requested before the action listener is invoked with the button's
         // position.
         fragment.dismiss();
         Function1 listener = fragment.actionListener;
         if(listener != null) {
            listener.invoke(index);
         }

         return;
      }
      default: {
         DependentAdapter dependentAdapter = (DependentAdapter)this.target;
         int index = this.position;
         Intrinsics.checkNotNullParameter(dependentAdapter, "this$0");
         ProfileViewModel profileModel = dependentAdapter.profileModel;
         // getOrNull returns null for an index outside the list, for example 5 in a 3-item list,
         // so a stale position posts nothing.
         Dependent dependent = CollectionsKt.getOrNull(dependentAdapter.dependents, index);
         // profileModel is checked even when no dependent is found, so a null model throws in both
         // cases.
         Objects.requireNonNull(profileModel);
         if(dependent != null) {
            profileModel.events.selectedDependent.postValue(new ConsumableValue<>(dependent));
         }

         return;
      }
      }
   }

   public DialogClickListener(DependentAdapter dependentAdapter, int position) {
      this.kind = 1;
      this.target = dependentAdapter;
      this.position = position;
   }

   public DialogClickListener(AlertDialogFragment fragment, int position) {
      this.kind = 0;
      this.target = fragment;
      this.position = position;
   }
}
