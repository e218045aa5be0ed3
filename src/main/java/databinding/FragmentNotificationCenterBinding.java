/*
 * Binds the notification center layout: a radio group, a content container, the notifications
 * RecyclerView and an empty-state layout, all found by id on the root.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_notification_center. */
public class FragmentNotificationCenterBinding extends LayoutBinding {
	@NonNull
	public final android.widget.RadioGroup radioGroup;
	@NonNull
	public final android.widget.LinearLayout contentView;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView recyclerView;
	@NonNull
	public final android.widget.LinearLayout emptyStateView;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView notificationsList;

	public FragmentNotificationCenterBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.radioGroup = root.findViewById(R.id.radio_group);
		this.contentView = root.findViewById(R.id.content_view);
		this.recyclerView = root.findViewById(R.id.recycler_view);
		this.emptyStateView = root.findViewById(R.id.empty_state_view);
		// notificationsList is the same RecyclerView as recyclerView, so an adapter set through
		// either name goes to the one list.
		this.notificationsList = this.recyclerView;
	}
}
