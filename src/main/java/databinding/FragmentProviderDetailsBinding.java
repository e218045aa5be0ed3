package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_provider_details. */
public class FragmentProviderDetailsBinding extends LayoutBinding {
	@NonNull
	public final android.widget.LinearLayout mRoot;
	@NonNull
	public final androidx.core.widget.NestedScrollView scrollView;
	@NonNull
	public final android.widget.LinearLayout content;

	public FragmentProviderDetailsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.mRoot = (android.widget.LinearLayout) root;
		this.scrollView = root.findViewById(R.id.scroll_view);
		this.content = root.findViewById(R.id.content);
	}
}
