/*
 * Abstract base for a row with a leading icon, a title, a subtitle and a trailing icon inside a
 * LinearLayout. Each of the four inner views is exposed under two names. The constructor stores
 * them once as mIcon, mTitle, mSubtitle and mTrailingIcon, and again under the message row names.
 * Both names refer to the same objects, so a change made through one shows through the other.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextRowBinding extends ViewDataBinding {
	// views
	@NonNull
	public final android.widget.ImageView mIcon;
	@NonNull
	public final android.widget.TextView mTitle;
	@NonNull
	public final android.widget.TextView mSubtitle;
	@NonNull
	public final android.widget.ImageView mTrailingIcon;
	@NonNull
	public final android.widget.LinearLayout mContainer;
	// the same views under the names the message row uses
	@NonNull
	public final android.widget.ImageView messageTypeIcon;
	@NonNull
	public final android.widget.TextView messageDate;
	@NonNull
	public final android.widget.TextView messageSubject;
	@NonNull
	public final android.widget.ImageView arrowView;
	public static final int DEFAULT_FLAG = 0;
	public ImageTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount
		, android.widget.ImageView Icon
		, android.widget.TextView Title
		, android.widget.TextView Subtitle
		, android.widget.ImageView TrailingIcon
		, android.widget.LinearLayout container) {
		super(_bindingComponent, _root, _localFieldCount);
		this.mIcon = Icon;
		this.mTitle = Title;
		this.mSubtitle = Subtitle;
		this.mTrailingIcon = TrailingIcon;
		this.mContainer = container;
		// Only the four inner views are aliased; the container keeps the single name mContainer.
		this.messageTypeIcon = Icon;
		this.messageDate = Title;
		this.messageSubject = Subtitle;
		this.arrowView = TrailingIcon;
	}
}
