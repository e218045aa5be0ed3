/*
 * Holds the user id and the challenge and login services, and starts loading the list of challenge
 * questions as soon as it is built. The load runs in the view model's own scope through
 * LoadQuestionsTask, and its progress and result are exposed through questions.
 */
package signup;

import androidx.lifecycle.ViewModel;

import app.service.ChallengeService;
import app.service.LoginService;
import app.ui.LoadableRequest;

import com.zenrador.fismobile.model.challenge.Question;

import m7.AppUtils;

import java.util.List;

public final class ChallengeViewModel extends ViewModel {
    public final String userId;
    public final ChallengeService challengeService;
    public final LoginService loginService;
    public final LoadableRequest<List<Question>> questions;

    public ChallengeViewModel(String userId, ChallengeService challengeService, LoginService loginService) {
        super();
        this.userId = userId;
        this.challengeService = challengeService;
        this.loginService = loginService;
        this.questions = new LoadableRequest<>(false);
        this.questions.loadInScope(AppUtils.getViewModelScope(this), new LoadQuestionsTask(this, null));
    }

}
