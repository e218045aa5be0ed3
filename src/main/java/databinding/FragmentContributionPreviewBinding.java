package databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.DetailsRowsBinding;
import com.bpc.fismobile.R;
import contribution.ContributionPreviewPresenter;

/** Binding of R.layout.fragment_contribution_preview. */
public class FragmentContributionPreviewBinding extends DetailsRowsBinding {
	public FragmentContributionPreviewBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0
			, root.findViewById(R.id.check_box)
			, root.findViewById(R.id.first_row)
			, root.findViewById(R.id.second_row)
			, root.findViewById(R.id.third_row)
			, root.findViewById(R.id.action_button)
			);
		setRootTag(root);
	}

	@Override
	public void setViewModel(@Nullable ContributionPreviewPresenter viewModel) {
		mViewModel = viewModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return false;
	}

	@Override
	protected void executeBindings() {
	}

	@Override
	public void invalidateAll() {
	}

	@Override
	public boolean hasPendingBindings() {
		return false;
	}
}
