/*
 * Holds the saved users list of the sign-in users screen and a nested footer binding, made by
 * binding the included footer view, so the footer's buttons are reached through footerButtons. The
 * static inflate builds the tree and this binding through DataBindingUtil.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_sign_in_users. */
public class FragmentSignInUsersBinding extends LayoutBinding {
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView usersList;
	@NonNull
	public final LayoutSignInFooterBinding footerButtons;

	public FragmentSignInUsersBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.usersList = root.findViewById(R.id.users_list);
		this.footerButtons = DataBindingUtil.bind(root.findViewById(R.id.footer_buttons));
	}

	public static FragmentSignInUsersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_sign_in_users, parent, attachToParent);
	}
}
