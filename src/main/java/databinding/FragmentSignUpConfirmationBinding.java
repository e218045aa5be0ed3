/*
 * Holds the views of the sign-up confirmation screen: the login flow container, the user id and
 * email texts, four question containers each paired with an answer text, and a continue button,
 * all found once by id in the constructor. No data is bound here, so the screen code fills the
 * texts and containers. The static inflate creates the view tree and this binding together through
 * DataBindingUtil.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_sign_up_confirmation. */
public class FragmentSignUpConfirmationBinding extends LayoutBinding {
	@NonNull
	public final android.widget.LinearLayout loginFlowView;
	@NonNull
	public final android.widget.TextView userIdText;
	@NonNull
	public final android.widget.TextView emailText;
	@NonNull
	public final com.zenrador.fismobile.view.common.HorizontalLabeledContainerView question1Container;
	@NonNull
	public final android.widget.TextView answer1Text;
	@NonNull
	public final com.zenrador.fismobile.view.common.HorizontalLabeledContainerView question2Container;
	@NonNull
	public final android.widget.TextView answer2Text;
	@NonNull
	public final com.zenrador.fismobile.view.common.HorizontalLabeledContainerView question3Container;
	@NonNull
	public final android.widget.TextView answer3Text;
	@NonNull
	public final com.zenrador.fismobile.view.common.HorizontalLabeledContainerView question4Container;
	@NonNull
	public final android.widget.TextView answer4Text;
	@NonNull
	public final android.widget.Button continueButton;

	public FragmentSignUpConfirmationBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.loginFlowView = root.findViewById(R.id.login_flow_view);
		this.userIdText = root.findViewById(R.id.user_id_text);
		this.emailText = root.findViewById(R.id.email_text);
		// Looked up in pairs, a question container and then its answer text, for numbers 1 to 4.
		// Each id must exist in the layout, or findViewById returns null into a field marked
		// non-null.
		this.question1Container = root.findViewById(R.id.question1_container);
		this.answer1Text = root.findViewById(R.id.answer1_text);
		this.question2Container = root.findViewById(R.id.question2_container);
		this.answer2Text = root.findViewById(R.id.answer2_text);
		this.question3Container = root.findViewById(R.id.question3_container);
		this.answer3Text = root.findViewById(R.id.answer3_text);
		this.question4Container = root.findViewById(R.id.question4_container);
		this.answer4Text = root.findViewById(R.id.answer4_text);
		this.continueButton = root.findViewById(R.id.continue_button);
	}

	/**
	 * With attachToParent true, inflate also adds the root to parent.
	 */
	public static FragmentSignUpConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_confirmation, parent, attachToParent);
	}
}
