package databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import viewmodel.CardItemViewModel;
import app.databinding.RepaymentOptionsBinding;
import com.bpc.fismobile.R;

/** Binding of R.layout.view_card_item. */
public class ViewCardItemBinding extends RepaymentOptionsBinding {
	public ViewCardItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0
			, root.findViewById(R.id.icon)
			, root.findViewById(R.id.pay_button)
			, root.findViewById(R.id.summary_layout)
			, root.findViewById(R.id.details_layout)
			, root.findViewById(R.id.footer_layout)
			, root.findViewById(R.id.cancel_button)
			, root.findViewById(R.id.confirm_button)
			, root.findViewById(R.id.title_text)
			, root.findViewById(R.id.close_button)
			, (CardView) root
			);
		setRootTag(root);
	}

	@Override
	public void setViewModel(CardItemViewModel viewModel) {
		mViewModel = viewModel;
		this.viewModel = viewModel;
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
