/*
 * Binds four question slots to the answers of a SignUpViewModel in both directions. setViewModel
 * gives each slot a listener that writes a new Answer into the matching ObservableField, then
 * calls invalidateAll. bindVariables reads each field back and pushes its question id and user
 * answer into the slot. Slot i is tied to entry i of getAnswers(), so that list needs at least
 * four entries.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_sign_up_questions. */
public class FragmentSignUpQuestionsBinding extends VariableBinding {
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
		if (viewModel != null) {
			// The slots are in index order, so question1 pairs with getAnswers().get(0) and
			// question4 with get(3); a shorter list fails at the first missing index.
			com.zenrador.fismobile.view.signup.SignUpQuestion[] questions = {question1, question2, question3, question4};
			for (int i = 0; i < questions.length; i++) {
				// Listeners are attached only when a non-null model is set; setting null just
				// stores it and invalidates.
				bindAnswer(questions[i], viewModel.getAnswers().get(i));
			}
		}
		invalidateAll();
	}

	/** Each slot shows the question and the answer its answer holds. */
	@Override
	protected void bindVariables() {
		signup.SignUpViewModel viewModel = mViewModel;
		if (viewModel == null) {
			return;
		}
		com.zenrador.fismobile.view.signup.SignUpQuestion[] questions = {question1, question2, question3, question4};
		for (int i = 0; i < questions.length; i++) {
			// When a field holds no Answer yet, both binders still run and receive null rather
			// than being skipped.
			com.zenrador.fismobile.model.challenge.Answer answer = observe(viewModel.getAnswers().get(i));
			app.signup2.SignUpQuestionSpinnerBinding.bindQuestion(questions[i], answer == null ? null : answer.getQuestionId());
			app.signup2.SignUpQuestionTextBinding.bindAnswer(questions[i], answer == null ? null : answer.getUserAnswer());
		}
	}

	/** Each pick of a question and each edit of the answer is written back to the answer. */
	private static void bindAnswer(com.zenrador.fismobile.view.signup.SignUpQuestion question,
			androidx.databinding.ObservableField<com.zenrador.fismobile.model.challenge.Answer> answer) {
		// The listener ignores what changed and rebuilds the whole Answer from the slot's current
		// question and answer. The same listener goes to both the spinner and the text watcher, so
		// a pick and an edit each replace the field's value with a fresh object.
		androidx.databinding.InverseBindingListener listener = () ->
				answer.set(new com.zenrador.fismobile.model.challenge.Answer(question.getQuestion(), question.getAnswer()));
		app.signup2.SignUpQuestionSpinnerBinding.bindSpinnerListener(question, listener);
		app.signup2.SignUpQuestionTextBinding.bindAnswerWatcher(question, listener);
	}

	@Nullable
	public signup.SignUpViewModel getViewModel() {
		return mViewModel;
	}
}
