/*
 * Adapter that shows the profile's dependents as one data-bound row each, with a click listener
 * per row built from the adapter and the row's position. The profile view model is required at
 * construction and is kept for those listeners. The list starts empty and is replaced by callers.
 */
package app.activityowner;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ViewDependentItemBinding;
import app.dialog.DialogClickListener;
import app.profile.viewmodel.ProfileViewModel;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.model.profile.Dependent;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DependentAdapter extends RecyclerView.Adapter<DependentViewHolder> {
    public final ProfileViewModel profileModel;
    public List<Dependent> dependents = EmptyList.INSTANCE;

    public DependentAdapter(ProfileViewModel profileViewModel) {
        Intrinsics.checkNotNullParameter(profileViewModel, "profileModel");
        this.profileModel = profileViewModel;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.dependents.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(DependentViewHolder dependentViewHolder, int i) {
        DependentViewHolder dependentViewHolder2 = dependentViewHolder;
        Intrinsics.checkNotNullParameter(dependentViewHolder2, "holder");
        // The position must be inside the current list, or get throws IndexOutOfBoundsException.
        Dependent dependent = this.dependents.get(i);
        Intrinsics.checkNotNullParameter(dependent, "dependent");
        dependentViewHolder2.binding.setDependent(dependent);
        // executePendingBindings applies the new dependent right away instead of at the next
        // scheduled binding pass, so a recycled row never shows its previous dependent.
        dependentViewHolder2.binding.executePendingBindings();
        // The position is captured when the row is bound, and every rebind replaces the old
        // listener with a new one.
        dependentViewHolder2.itemView.setOnClickListener(new DialogClickListener(this, i));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public DependentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        ViewDependentItemBinding binding = (ViewDependentItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_dependent_item, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026          false\n        )");
        return new DependentViewHolder(binding);
    }
}
