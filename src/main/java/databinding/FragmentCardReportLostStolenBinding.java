/*
 * Binds the lost-or-stolen card report layout: a titled subtitle layout, lost and stolen buttons,
 * a confirm label with selectable options, and a reissue text. No data or listeners are bound
 * here, so the caller drives the choice and what the confirmation shows.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_card_report_lost_stolen. */
public class FragmentCardReportLostStolenBinding extends LayoutBinding {
	@NonNull
	public final com.zenrador.fismobile.view.TitledLinearLayout subtitleLayout;
	@NonNull
	public final android.widget.Button lostButton;
	@NonNull
	public final android.widget.Button stolenButton;
	@NonNull
	public final android.widget.TextView confirmLabel;
	@NonNull
	public final com.zenrador.fismobile.view.GridSelectableView confirmOptions;
	@NonNull
	public final android.widget.TextView reissueText;

	public FragmentCardReportLostStolenBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.subtitleLayout = root.findViewById(R.id.subtitle_layout);
		this.lostButton = root.findViewById(R.id.lost_button);
		this.stolenButton = root.findViewById(R.id.stolen_button);
		this.confirmLabel = root.findViewById(R.id.confirm_label);
		this.confirmOptions = root.findViewById(R.id.confirm_options);
		this.reissueText = root.findViewById(R.id.reissue_text);
	}

	/**
	 * Inflates with no parent and without attaching, so the caller must add the returned root to a
	 * container. Layout params on the root are not resolved against any parent.
	 */
	public static FragmentCardReportLostStolenBinding inflate(LayoutInflater inflater) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_card_report_lost_stolen, null, false);
	}
}
