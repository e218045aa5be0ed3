/*
 * Abstract base for a layout with an icon and a label that keeps only the label text view, as
 * mLabelText, for subclasses and callers to use.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
	// views
	@NonNull
	public final android.widget.TextView mLabelText;
	public static final int FLAG_NONE = 0;
	public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
		, android.widget.ImageView Icon
		, android.widget.TextView labelText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.mLabelText = labelText;
	}
}
