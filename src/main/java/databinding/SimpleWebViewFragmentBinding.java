/*
 * Binds the WebView of a simple screen and inflates that layout through DataBindingUtil.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.simple_web_view_fragment. */
public class SimpleWebViewFragmentBinding extends LayoutBinding {
	@NonNull
	public final android.webkit.WebView webView;

	public SimpleWebViewFragmentBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.webView = root.findViewById(R.id.web_view);
	}

	public static SimpleWebViewFragmentBinding inflate(LayoutInflater inflater) {
		// Inflates with no parent and unattached, so the root carries no layout params until a
		// caller adds it to a container.
		return DataBindingUtil.inflate(inflater, R.layout.simple_web_view_fragment, null, false);
	}
}
