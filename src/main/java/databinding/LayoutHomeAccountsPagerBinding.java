/*
 * Holds the views of the home accounts pager layout: a tab strip, left and right arrow images, the
 * view pager, and an opportunities block with its link. All six are found by id inside roots[0].
 * Views that sit only under a later root in the array are never searched.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.layout_home_accounts_pager. */
public class LayoutHomeAccountsPagerBinding extends LayoutBinding {
	@NonNull
	public final com.google.android.material.tabs.TabLayout tabs;
	@NonNull
	public final android.widget.ImageView leftArrow;
	@NonNull
	public final android.widget.ImageView rightArrow;
	@NonNull
	public final androidx.viewpager.widget.ViewPager pager;
	@NonNull
	public final android.widget.LinearLayout opportunitiesLayout;
	@NonNull
	public final android.widget.TextView opportunitiesLink;

	public LayoutHomeAccountsPagerBinding(DataBindingComponent bindingComponent, View[] roots) {
		super(bindingComponent, roots);
		View root = roots[0];
		this.tabs = root.findViewById(R.id.tabs);
		this.leftArrow = root.findViewById(R.id.left_arrow);
		this.rightArrow = root.findViewById(R.id.right_arrow);
		this.pager = root.findViewById(R.id.pager);
		this.opportunitiesLayout = root.findViewById(R.id.opportunities_layout);
		this.opportunitiesLink = root.findViewById(R.id.opportunities_link);
	}
}
