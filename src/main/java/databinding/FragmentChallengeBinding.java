/*
 * Holds the views of the security-question challenge screen and fills them from a
 * ChallengeViewModel. The constructor finds each view by id, gives the included footer its own
 * binding and relabels its four links. setViewModel stores the model and calls invalidateAll. The
 * overridden bindVariables then reads the model: two question texts, two answer fields and the
 * submit button's enabled state. With no model set, bindVariables changes nothing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.model.challenge.Question;
import java.util.List;

/** Binding of R.layout.fragment_challenge. */
public class FragmentChallengeBinding extends VariableBinding {
	@NonNull
	public final android.widget.TextView errorText;
	@NonNull
	public final android.widget.TextView questionOneText;
	@NonNull
	public final android.widget.EditText answerOne;
	@NonNull
	public final android.widget.TextView questionTwoText;
	@NonNull
	public final android.widget.EditText answerTwo;
	@NonNull
	public final android.widget.Button submitButton;
	@NonNull
	public final LayoutSignInFooterBinding footer;
	@Nullable
	public app.challenge.login.ChallengeViewModel mViewModel;

	public FragmentChallengeBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.errorText = root.findViewById(R.id.error_text);
		this.questionOneText = root.findViewById(R.id.question_one_text);
		this.answerOne = root.findViewById(R.id.answer_one);
		this.questionTwoText = root.findViewById(R.id.question_two_text);
		this.answerTwo = root.findViewById(R.id.answer_two);
		this.submitButton = root.findViewById(R.id.submit_button);
		// The footer is an included layout with its own binding object; the relabelling below goes
		// through that object's fields, so it runs only after this bind.
		this.footer = DataBindingUtil.bind(root.findViewById(R.id.footer));
		// The footer of the security questions has links of its own.
		this.footer.yes.setText(R.string.forgot_password_title);
		this.footer.forgotUsername.setText(R.string.forgot_username_title);
		this.footer.contactUs.setText(R.string.side_menu_contact_us);
		this.footer.aboutUs.setText(R.string.side_menu_about_us);
	}

	public static FragmentChallengeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_challenge, parent, attachToParent);
	}

	/**
	 * Calls invalidateAll so the new model is read on the next binding pass. A null model leaves
	 * every view as last bound, because bindVariables returns early.
	 */
	public void setViewModel(@Nullable app.challenge.login.ChallengeViewModel viewModel) {
		mViewModel = viewModel;
		invalidateAll();
	}

	@Nullable
	public app.challenge.login.ChallengeViewModel getViewModel() {
		return mViewModel;
	}

	/**
	 * Only list positions 0 and 1 are read, and any further questions are ignored. A null list, or
	 * a list too short for a position, sets null text on that label; with one question, the first
	 * label gets its content and the second gets null.
	 */
	@Override
	protected void bindVariables() {
		app.challenge.login.ChallengeViewModel viewModel = mViewModel;
		if (viewModel == null) {
			return;
		}
		// The two questions to answer, in the order the answers are sent.
		List<Question> questions = observeList(viewModel.selectedQuestion);
		setText(questionOneText, questions != null && questions.size() > 0 ? questions.get(0).getContent() : null);
		setText(questionTwoText, questions != null && questions.size() > 1 ? questions.get(1).getContent() : null);
		bindText(answerOne, viewModel.answer);
		bindText(answerTwo, viewModel.confirmation);
		// The button follows the observed bothFilled value, so it changes state whenever that
		// value does.
		submitButton.setEnabled(observe(viewModel.bothFilled));
	}
}
