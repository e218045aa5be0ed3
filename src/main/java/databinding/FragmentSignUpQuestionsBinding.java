package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_sign_up_questions. */
public class FragmentSignUpQuestionsBinding extends LayoutBinding {
	@NonNull
	public final android.widget.LinearLayout flowHeader;
	@NonNull
	public final android.widget.LinearLayout loadingLayout;
	@NonNull
	public final com.zenrador.fismobile.view.signup.SignUpQuestion question1;
	@NonNull
	public final com.zenrador.fismobile.view.signup.SignUpQuestion question2;
	@NonNull
	public final com.zenrador.fismobile.view.signup.SignUpQuestion question3;
	@NonNull
	public final com.zenrador.fismobile.view.signup.SignUpQuestion question4;
	@NonNull
	public final android.widget.Button nextButton;
	@Nullable
	public signup.SignUpViewModel mViewModel;

	public FragmentSignUpQuestionsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.flowHeader = root.findViewById(R.id.flow_header);
		this.loadingLayout = root.findViewById(R.id.loading_layout);
		this.question1 = root.findViewById(R.id.question1);
		this.question2 = root.findViewById(R.id.question2);
		this.question3 = root.findViewById(R.id.question3);
		this.question4 = root.findViewById(R.id.question4);
		this.nextButton = root.findViewById(R.id.next_button);
	}

	public void setViewModel(@Nullable signup.SignUpViewModel viewModel) {
		mViewModel = viewModel;
	}

	@Nullable
	public signup.SignUpViewModel getViewModel() {
		return mViewModel;
	}
}
