package app.challenge.login;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.m_2;

import app.quanotix.detail.BaseViewModel;
import app.quanotix.detail.ParametersViewModel;
import app.service.LoginService;

import text.k_2;

import com.zenrador.fismobile.model.challenge.Question;

import java.util.List;

import app.util2.i_2;

public final class ChallengeViewModel extends BaseViewModel {
    public final String userName;
    public final LoginService loginService;
    public final ParametersViewModel<List<Question>> questions;
    public final ParametersViewModel<Object> status;
    public final m_2<Question> selectedQuestion;
    public final ObservableField<String> answer;
    public final ObservableField<String> confirmation;
    public final ObservableBoolean bothFilled;

    public ChallengeViewModel(String userName, LoginService loginService) {

        i_2.e(userName, "userName");
        i_2.e(loginService, "loginService");
        this.userName = userName;
        this.loginService = loginService;
        this.questions = this.createMutableLiveData();
        this.status = this.createMutableLiveData();
        this.selectedQuestion = new m_2();
        this.answer = new ObservableField();
        this.confirmation = new ObservableField();
        // Passing both fields as dependencies makes bothFilled re-notify whenever either one
        // changes.
        Observable[] dependencies = new Observable[]{(Observable)this.answer, (Observable)this.confirmation};
        this.bothFilled = (new ObservableBoolean(dependencies) {
            @Override
            public boolean get() {
                // True only when answer and confirmation are both non-null and neither satisfies
                // k_2.U.
                CharSequence text = ChallengeViewModel.this.answer.get();
                boolean filled = false;
                boolean blank;
                if (text == null || k_2.U(text)) {
                    blank = true;
                } else {
                    blank = false;
                }

                if (!blank) {
                    // Confirmation is read only once answer has passed.
                    text = ChallengeViewModel.this.confirmation.get();
                    if (text == null || k_2.U(text)) {
                        blank = true;
                    } else {
                        blank = false;
                    }

                    if (!blank) {
                        filled = true;
                    }
                }

                // Whether the two values match is not checked here.
                return filled;
            }
        });
    }



}
