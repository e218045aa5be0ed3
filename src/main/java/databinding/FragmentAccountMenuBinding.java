/*
 * Holds the account menu layout's title texts, toggle view, pager and expanded-menu container, and
 * gives the pager a second field name. inflate creates the layout with no parent and unattached,
 * so the caller places the root itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_account_menu. */
public class FragmentAccountMenuBinding extends LayoutBinding {
	@NonNull
	public final android.widget.TextView accountTitle;
	/**
	 * Typed as a plain View, so any view type in the layout fits this id, but only View methods
	 * are available through it.
	 */
	@NonNull
	public final android.view.View menuToggle;
	@NonNull
	public final android.widget.TextView actionTitle;
	@NonNull
	public final androidx.viewpager2.widget.ViewPager2 accountMenuPager;
	@NonNull
	public final android.widget.LinearLayout expandedMenuContanier;
	@NonNull
	public final androidx.viewpager2.widget.ViewPager2 viewPager;

	public FragmentAccountMenuBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.accountTitle = root.findViewById(R.id.account_title);
		this.menuToggle = root.findViewById(R.id.menu_toggle);
		this.actionTitle = root.findViewById(R.id.action_title);
		this.accountMenuPager = root.findViewById(R.id.account_menu_pager);
		this.expandedMenuContanier = root.findViewById(R.id.expanded_menu_contanier);
		// This is the same ViewPager2 object as accountMenuPager, so an adapter or page set
		// through either name affects the one pager.
		this.viewPager = this.accountMenuPager;
	}

	public static FragmentAccountMenuBinding inflate(LayoutInflater inflater) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_account_menu, null, false);
	}
}
