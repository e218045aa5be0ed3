/*
 * Binds the privacy and security screen by handing its two web views, and the root cast to a
 * titled layout, to a shared web-view form binding. Every data binding hook is overridden to do
 * nothing, so the screen carries no variables, never rebinds and never reports pending work.
 */
package databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.WebViewFormBinding;
import com.bpc.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.widget.LollipopFixedWebView;

/** Binding of R.layout.fragment_privacy_and_security. */
public class FragmentPrivacyAndSecurityBinding extends WebViewFormBinding {
	public FragmentPrivacyAndSecurityBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0
			, (LollipopFixedWebView) root.findViewById(R.id.privacy_security_webView)
			, (LollipopFixedWebView) root.findViewById(R.id.sigis_appendix_webView)
			, (TitledLinearLayout) root
			);
		setRootTag(root);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Returning false tells callers that no variable id is accepted.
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
