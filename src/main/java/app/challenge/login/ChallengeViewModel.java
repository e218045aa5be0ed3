/*
 * Holds the state of a security-question challenge screen for one user: the question list, the
 * chosen questions, and two text fields for an answer and its confirmation. bothFilled is derived
 * from the two text fields and is true only while both hold non-blank text. loadQuestions and
 * challengeStatus each start a coroutine in the view model's scope and publish the outcome through
 * questions and status respectively. Because they use that scope, the work is cancelled when the
 * view model is cleared.
 */
package app.challenge.login;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelKt;

import app.quanotix.detail.BaseViewModel;
import app.quanotix.detail.ParametersViewModel;
import app.service.LoginService;

import kotlin.text.StringsKt;

import com.zenrador.fismobile.model.challenge.Question;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeViewModel extends BaseViewModel {
    public final String userName;
    public final LoginService loginService;
    public final ParametersViewModel<List<Question>> questions;
    public final ParametersViewModel<Object> status;
    public final ObservableArrayList<Question> selectedQuestion;
    public final ObservableField<String> answer;
    public final ObservableField<String> confirmation;
    public final ObservableBoolean bothFilled;

    public ChallengeViewModel(String userName, LoginService loginService) {

        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(loginService, "loginService");
        this.userName = userName;
        this.loginService = loginService;
        this.questions = this.createMutableLiveData();
        this.status = this.createMutableLiveData();
        this.selectedQuestion = new ObservableArrayList<>();
        this.answer = new ObservableField();
        this.confirmation = new ObservableField();
        // Listing answer and confirmation as dependencies makes bothFilled notify its observers
        // whenever either field changes, so bound views call get() again.
        Observable[] dependencies = new Observable[]{(Observable)this.answer, (Observable)this.confirmation};
        this.bothFilled = (new ObservableBoolean(dependencies) {
            @Override
            public boolean get() {
                // Example: answer "blue" with confirmation "  " gives false, because whitespace
                // counts as blank; both must be non-null and contain a non-whitespace character.
                CharSequence text = ChallengeViewModel.this.answer.get();
                boolean filled = false;
                boolean blank;
                if (text == null || StringsKt.isBlank(text)) {
                    blank = true;
                } else {
                    blank = false;
                }

                if (!blank) {
                    // The confirmation is read only when the answer is filled, so an empty answer
                    // gives false at once.
                    text = ChallengeViewModel.this.confirmation.get();
                    if (text == null || StringsKt.isBlank(text)) {
                        blank = true;
                    } else {
                        blank = false;
                    }

                    if (!blank) {
                        filled = true;
                    }
                }

                return filled;
            }
        });
    }

    /**
     * Fetches the challenge questions of the user into selectedQuestion; the result arrives in
     * questions.
     */
    public final void loadQuestions() {
        this.questions.launch(ViewModelKt.getViewModelScope(this), new LoadQuestionsCoroutine(this, null));
    }

    /**
     * Sends the two answers for verification; the result arrives in status.
     */
    public final void challengeStatus() {
        this.status.launch(ViewModelKt.getViewModelScope(this), new VerifyAnswersCoroutine(this, null));
    }
}
