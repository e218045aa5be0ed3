/*
 * Holds the nine views of one message row, each found by id in the root during construction. These
 * are a swipe layout, a background view, the left and right bottom views, the left and right
 * action images, and a message container holding the subject and date text.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.message_item. */
public class MessageItemBinding extends LayoutBinding {
	@NonNull
	public final com.daimajia.swipe.SwipeLayout swipeLayout;
	@NonNull
	public final android.widget.LinearLayout backgroundView;
	@NonNull
	public final android.widget.LinearLayout leftBottomView;
	@NonNull
	public final android.widget.ImageView leftActionView;
	@NonNull
	public final android.widget.LinearLayout rightBottomView;
	@NonNull
	public final android.widget.ImageView rightActionView;
	@NonNull
	public final android.widget.LinearLayout messageContainer;
	@NonNull
	public final android.widget.TextView subjectText;
	@NonNull
	public final android.widget.TextView dateText;

	/**
	 * The lookups are independent of each other. findViewById returns null for an id the root does
	 * not contain, so each field depends on the layout having that id.
	 */
	public MessageItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.swipeLayout = root.findViewById(R.id.swipe_layout);
		this.backgroundView = root.findViewById(R.id.background_view);
		this.leftBottomView = root.findViewById(R.id.left_bottom_view);
		this.leftActionView = root.findViewById(R.id.left_action_view);
		this.rightBottomView = root.findViewById(R.id.right_bottom_view);
		this.rightActionView = root.findViewById(R.id.right_action_view);
		this.messageContainer = root.findViewById(R.id.message_container);
		this.subjectText = root.findViewById(R.id.subject_text);
		this.dateText = root.findViewById(R.id.date_text);
	}
}
