/*
 * Keeps the back button and the WebView of the web view activity layout, both found by id under
 * the root in the constructor.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.activity_web_view. */
public class ActivityWebViewBinding extends LayoutBinding {
	@NonNull
	public final android.widget.ImageView backButton;
	@NonNull
	public final android.webkit.WebView webView;

	public ActivityWebViewBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.backButton = root.findViewById(R.id.back_button);
		this.webView = root.findViewById(R.id.web_view);
	}
}
