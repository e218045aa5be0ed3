/*
 * Gives the request-card confirmation screen its titled subtitle layout and its grid of
 * confirmation options, each found once by id. No values are bound here, so the holder fills both.
 * The static inflate creates the view tree and this binding together through DataBindingUtil.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_request_card_confirm. */
public class FragmentRequestCardConfirmBinding extends LayoutBinding {
	@NonNull
	public final com.zenrador.fismobile.view.TitledLinearLayout subtitleLayout;
	@NonNull
	public final com.zenrador.fismobile.view.GridSelectableView confirmOptions;

	public FragmentRequestCardConfirmBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.subtitleLayout = root.findViewById(R.id.subtitle_layout);
		this.confirmOptions = root.findViewById(R.id.confirm_options);
	}

	public static FragmentRequestCardConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_request_card_confirm, parent, attachToParent);
	}
}
