/*
 * Shows a profile user's full name and email above a profile list. The user is set through
 * setUser, which calls invalidateAll, and bindVariables writes the user's values to the two text
 * views.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.profile2_fragment. */
public class Profile2FragmentBinding extends VariableBinding {
	@NonNull
	public final android.widget.TextView nameText;
	@NonNull
	public final android.widget.TextView emailText;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView profileList;
	@Nullable
	public com.zenrador.fismobile.model.profile.ProfileUser mUser;

	public Profile2FragmentBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.nameText = root.findViewById(R.id.name_text);
		this.emailText = root.findViewById(R.id.email_text);
		this.profileList = root.findViewById(R.id.profile_list);
	}

	public void setUser(@Nullable com.zenrador.fismobile.model.profile.ProfileUser user) {
		mUser = user;
		invalidateAll();
	}

	@Nullable
	public com.zenrador.fismobile.model.profile.ProfileUser getUser() {
		return mUser;
	}

	@Override
	protected void bindVariables() {
		com.zenrador.fismobile.model.profile.ProfileUser user = mUser;
		// With no user, the method returns and the name and email texts keep their previous
		// content.
		if (user == null) {
			return;
		}
		// First and last name are joined with one space and then trimmed, so an empty part leaves
		// no stray space. For example, "Ann" and "" give "Ann ", trimmed to "Ann", and two empty
		// names give "".
		setText(nameText, (user.getFirstName() + " " + user.getLastName()).trim());
		setText(emailText, user.getEmail());
	}
}
