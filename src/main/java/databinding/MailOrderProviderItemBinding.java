package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.mail_order_provider_item. */
public class MailOrderProviderItemBinding extends LayoutBinding {
	public MailOrderProviderItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
	}

	public static MailOrderProviderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.mail_order_provider_item, parent, attachToParent);
	}
}
