package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.view_toast. */
public class ViewToastBinding extends LayoutBinding {
	public ViewToastBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}

	public static ViewToastBinding inflate(LayoutInflater inflater) {
		return DataBindingUtil.inflate(inflater, R.layout.view_toast, null, false);
	}
}
