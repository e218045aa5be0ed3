/*
 * Shows at most one row: a median cost chart with a location label. getItemCount reads the
 * provider view model's viewType and the cost view model's current estimate. It returns 1 only for
 * PROCEDURE_ITEM with an estimate present, and 0 otherwise; PHARMACY_ITEM, for example, gives 0
 * even when an estimate exists. onBindViewHolder reads the estimate and the selected location
 * again at bind time, so the row shows the values current at that moment.
 */
package app.providers;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.care.viewmodel.QuanoTixViewModel;
import app.care.viewmodel.QuanoTixViewModel.CostEstimate;
import databinding.MedianCostChartItemBinding;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.view.quanoTix.MedianCostChart;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MedianCostAdapter extends RecyclerView.Adapter<MedianCostViewHolder> {
    public final app.quanotix.detail.QuanoTixViewModel providerViewModel;
    public final QuanoTixViewModel quanoTixViewModel;

    @Override
    public int getItemCount() {
        ProviderItemType providerItemType = this.providerViewModel.viewType;
        ProviderItemType providerItemType2 = ProviderItemType.PROCEDURE_ITEM;
        int i = 0;
        if (providerItemType != providerItemType2) {
            return 0;
        }

        if (this.quanoTixViewModel.costEstimate.get() != null) {
            return 1;
        }
        return i;
    }

    @Override
    public void onBindViewHolder(MedianCostViewHolder medianCostViewHolder, int i) {
        MedianCostViewHolder medianCostViewHolder2 = medianCostViewHolder;
        Intrinsics.checkNotNullParameter(medianCostViewHolder2, "holder");

        CostEstimate costEstimate  = this.quanoTixViewModel.costEstimate.get();
        Pair<?, ?> selectedLocation = this.quanoTixViewModel.selectedLocation.get();
        // The label is the median_cost_label_cost resource, formatted with the second element of
        // the selected location pair, or with null when no location is selected.
        String string = medianCostViewHolder2.itemView.getContext().getString(R.string.median_cost_label_cost, selectedLocation == null ? null : (String) selectedLocation.getSecond());
        TextView textView = medianCostViewHolder2.binding.costLabel;
        Intrinsics.checkNotNullExpressionValue(textView, "it");
        int i2 = 0;
        // Visibility 0 is VISIBLE and 8 is GONE, so a null or blank label is removed from the
        // layout instead of leaving empty space.
        boolean z = !(string == null || StringsKt.isBlank(string));
        if (!z) {
            i2 = 8;
        }
        textView.setVisibility(i2);
        textView.setText(string);

        MedianCostChart medianCostChart = medianCostViewHolder2.binding.medianChart;
        Intrinsics.checkNotNullExpressionValue(medianCostChart, "it");
        // The estimate is read separately from getItemCount, so a null here hides the chart rather
        // than passing it missing values.
        if (costEstimate == null) {
            medianCostChart.setVisibility(8);
            return;
        }
        medianCostChart.setVisibility(0);
        // The chart's low, median and high points come from the estimate's min, median and max
        // values.
        medianCostChart.setCostLow(costEstimate.minValue);
        medianCostChart.setCostMedian(costEstimate.medianValue);
        medianCostChart.setCostHigh(costEstimate.maxValue);
    }

    @Override
    public MedianCostViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        MedianCostChartItemBinding view = MedianCostChartItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(\n            Lay\u2026, parent, false\n        )");
        return new MedianCostViewHolder(view);
    }

    public MedianCostAdapter(app.quanotix.detail.QuanoTixViewModel providerViewModel, QuanoTixViewModel quanoTixViewModel) {
        Intrinsics.checkNotNullParameter(providerViewModel, "providerViewModel");
        Intrinsics.checkNotNullParameter(quanoTixViewModel, "quanoTixViewModel");
        this.providerViewModel = providerViewModel;
        this.quanoTixViewModel = quanoTixViewModel;
    }
}
