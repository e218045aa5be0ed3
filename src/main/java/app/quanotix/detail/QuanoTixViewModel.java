/*
 * Holds the observable state of the search results and details screens for data binding.
 * selectedProvider and distanceResult are the same field objects as items and sortOption, so a
 * write under either name is seen under both. hasSortOptions follows sortOption and checks it
 * again on each read.
 */
package app.quanotix.detail;

import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import app.care.viewmodel.QuanoTixViewModel.ProviderDistanceResult;
import app.providers.FilterType;
import app.providers.ProviderItemType;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public final class QuanoTixViewModel extends ViewModel {
   public final ObservableField<String> title = new ObservableField<>();
   public final ObservableField<String> subtitle = new ObservableField<>();
   public final ObservableField<QuanoTixItem> items = new ObservableField<>();
   /** The provider picked on the results screen, shown on the details screen: the same field as items. */
   public final ObservableField<QuanoTixItem> selectedProvider = items;
   public final ObservableField<ProviderDistanceResult> sortOption = new ObservableField<>();
   /** The search result shown on the results screen: the same field as sortOption. */
   public final ObservableField<ProviderDistanceResult> distanceResult = sortOption;
   public final ObservableBoolean hasSortOptions;
   public final ObservableArrayMap<FilterType, Integer> sortCounts = new ObservableArrayMap<>();
   public View.OnClickListener clickListener;
   public ProviderItemType viewType;

   public QuanoTixViewModel() {
      Observable[] dependencies = new Observable[]{sortOption};
      // Because sortOption is listed as a dependency, its changes notify observers of this flag;
      // get is true only when the flag's own stored value is true and the current sort option has
      // a non-null, non-empty items list.
      this.hasSortOptions = new ObservableBoolean(dependencies) {
         @Override
         public boolean get() {
            if (super.get()) {
               ProviderDistanceResult result = QuanoTixViewModel.this.sortOption.get();
               Collection sortItems;
               return result != null && (sortItems = result.items) != null && !sortItems.isEmpty();
            }
            return false;
         }
      };
      // viewType starts as PROVIDER_ITEM; setViewType rejects null.
      this.viewType = ProviderItemType.PROVIDER_ITEM;
   }

   public final void setViewType(ProviderItemType viewType) {
      Intrinsics.checkNotNullParameter(viewType, "<set-?>");
      this.viewType = viewType;
   }
}
