/*
 * Abstract base with three constructors for layouts that supply different view types in the same
 * three roles: an input view, a web view and a form container. The fields are typed Object so that
 * any of those types fits, and callers must cast them back to the type their layout uses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewFormBinding extends ViewDataBinding {
	// views
	@NonNull
	public final Object mInputView;
	@Nullable
	public Object mWebView;
	@NonNull
	public final Object mFormContainer;
	/**
	 * This form leaves mWebView null. A final field would have to be assigned in every
	 * constructor, so mWebView alone is not final and is marked nullable.
	 */
	public WebViewFormBinding(Object _bindingComponent, View _root, int _localFieldCount
		, android.widget.EditText inputView
		, com.zenrador.fismobile.view.TitledLinearLayout formContainer) {
		super(_bindingComponent, _root, _localFieldCount);
		this.mInputView = inputView;
		this.mFormContainer = formContainer;
	}
	/**
	 * Here the input role is filled by a LinearLayout, and the two other roles by TextViews.
	 */
	public WebViewFormBinding(Object _bindingComponent, View _root, int _localFieldCount
		, android.widget.LinearLayout inputContainer
		, android.widget.TextView webView
		, android.widget.TextView formContainer) {
		super(_bindingComponent, _root, _localFieldCount);
		this.mInputView = inputContainer;
		this.mWebView = webView;
		this.mFormContainer = formContainer;
	}
	/**
	 * Both the input and the web view roles take the same web view type in this form.
	 */
	public WebViewFormBinding(Object _bindingComponent, View _root, int _localFieldCount
		, com.zenrador.fismobile.view.widget.LollipopFixedWebView inputWebView
		, com.zenrador.fismobile.view.widget.LollipopFixedWebView webView
		, com.zenrador.fismobile.view.TitledLinearLayout formContainer) {
		super(_bindingComponent, _root, _localFieldCount);
		this.mInputView = inputWebView;
		this.mWebView = webView;
		this.mFormContainer = formContainer;
	}
}
