/*
 * Gives the FAQ screen typed fields for its list, its empty-state layout and its link text, each
 * found once by id in the constructor; inflate builds the layout through DataBindingUtil and can
 * attach it to a parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_faq. */
public class FragmentFaqBinding extends LayoutBinding {
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView recyclerView;
	@NonNull
	public final android.widget.LinearLayout emptyLayout;
	@NonNull
	public final android.widget.TextView linkText;

	public FragmentFaqBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.recyclerView = root.findViewById(R.id.recycler_view);
		this.emptyLayout = root.findViewById(R.id.empty_layout);
		this.linkText = root.findViewById(R.id.link_text);
	}

	/**
	 * With attachToParent true the inflated root is added to parent at once; with false, parent
	 * only supplies the root's layout params.
	 */
	public static FragmentFaqBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_faq, parent, attachToParent);
	}
}
