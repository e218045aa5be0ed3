package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_card_report_lost_stolen. */
public class FragmentCardReportLostStolenBinding extends LayoutBinding {
	public FragmentCardReportLostStolenBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}

	public static FragmentCardReportLostStolenBinding inflate(LayoutInflater inflater) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_card_report_lost_stolen, null, false);
	}
}
