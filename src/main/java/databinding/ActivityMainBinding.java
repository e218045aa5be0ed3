/*
 * Binds the main activity layout. The root itself is the drawer, holding the content column,
 * header, fragment container and bottom menu, along with a blur view and the side menu. Only the
 * header is an included layout with its own binding; the rest are found by id.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.activity_main. */
public class ActivityMainBinding extends LayoutBinding {
	@NonNull
	public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
	@NonNull
	public final android.widget.LinearLayout contentLayout;
	@NonNull
	public final LayoutHeaderBinding header;
	@NonNull
	public final androidx.fragment.app.FragmentContainerView contentContainer;
	@NonNull
	public final com.zenrador.fismobile.view.bottommenu.BottomMenuView bottomMenu;
	@NonNull
	public final eightbitlab.com.blurview.BlurView blurView;
	@NonNull
	public final com.zenrador.fismobile.view.sidemenu.SideMenuView sideMenu;

	public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		// The root is cast, not searched, so the layout's top element must be a DrawerLayout or
		// this throws ClassCastException.
		this.drawerLayout = (androidx.drawerlayout.widget.DrawerLayout) root;
		this.contentLayout = root.findViewById(R.id.content_layout);
		// The included header gets its own LayoutHeaderBinding through DataBindingUtil.bind, so
		// its views are reached via header.
		this.header = DataBindingUtil.bind(root.findViewById(R.id.header));
		this.contentContainer = root.findViewById(R.id.content_container);
		this.bottomMenu = root.findViewById(R.id.bottom_menu);
		this.blurView = root.findViewById(R.id.blur_view);
		this.sideMenu = root.findViewById(R.id.side_menu);
	}
}
