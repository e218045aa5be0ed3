package com.zenrador.fismobile.fragment.signup;

import static com.zenrador.fismobile.StandIn.typeCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.StandIn;
import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.login.ChallengeTest;
import com.zenrador.fismobile.fragment.login.ResetPasswordTest;
import com.zenrador.fismobile.view.signup.SignUpQuestion;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.dialog.AlertDialogFragment;
import backend.StandInServer;

/**
 * Sign-up (job 11): an employee without an online account (the seed's Alex Chen and Sam Rivera) is
 * found, verified and becomes a user who can sign in; a user whose sign-up is incomplete (dnguyen)
 * picks the security questions at sign-in, answers them and sets a new password it then signs in with.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    /**
     * Kept from start for the issued codes and the stored user JSON.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandIn.start();
    }

    @After
    public void end() {
        StandIn.end();
    }

    @Test
    public void newEmployeeSignsUpByCodeAndSignsIn() {
        ActivityLogin login = searchEmployee("Alex", "Chen", "98101");
        StandIn.waitUntil("the verification screen", () -> login.findViewById(R.id.send_code_button) != null);
        assertEquals("*******en@northwind.example", ((TextView) login.findViewById(R.id.email_check_box)).getText().toString());
        // Picks the first contact option before Send code; the next assert checks the masked
        // contact the code screen shows.
        login.findViewById(R.id.first_option_check_box).performClick();
        login.findViewById(R.id.send_code_button).performClick();
        StandIn.waitUntil("the code screen", () -> login.findViewById(R.id.contact_text) != null);
        assertEquals("(***) *** - 0144", ((TextView) login.findViewById(R.id.contact_text)).getText().toString());

        // A wrong code first: the app's message, and back to the code.
        typeCode(login, () -> "000000");
        // The code screen may not change at once after a code is typed, so the wait is on the
        // message view appearing.
        StandIn.waitUntil("the message", () -> login.findViewById(R.id.message_text) != null);
        assertEquals(login.getString(R.string.mfa_error_incorrect_confirmation_code),
            ((TextView) login.findViewById(R.id.message_text)).getText().toString());
        // Closing the message returns to the code screen for a second try.
        login.findViewById(R.id.close_button).performClick();
        // The code comes from server.lastCode for the employee id, passed through a supplier like
        // the wrong code above.
        typeCode(login, () -> server.lastCode("E2002"));

        typeCredentials(login, "alexchen");
        answerQuestions(login);
        // The confirmation screen is checked only once its email text is non-empty, not merely
        // once the view exists.
        StandIn.waitUntil("the confirmation", () -> ((TextView) login.findViewById(R.id.email_text)).length() > 0);
        assertEquals("alexchen", ((TextView) login.findViewById(R.id.user_id_text)).getText().toString());
        assertEquals("alex.chen@mail.example", ((TextView) login.findViewById(R.id.email_text)).getText().toString());
        // answerQuestions types answer N into slot N, so the first slot shows answer 1.
        assertEquals("answer 1", ((TextView) login.findViewById(R.id.answer1_text)).getText().toString());
        login.findViewById(R.id.continue_button).performClick();
        StandIn.waitUntil("the sign-in screen", () -> login.findViewById(R.id.username_input) != null);
        // The first slot was set to spinner index 2, and the server stores that pair as question
        // id 3 with answer 1.
        assertTrue(server.userJson("alexchen").contains("{\"questionId\":\"3\",\"answer\":\"answer 1\"}"));

        ((TextView) login.findViewById(R.id.username_input)).setText("alexchen");
        ((TextView) login.findViewById(R.id.password_input)).setText("Welcome#2024");
        login.findViewById(R.id.sign_in_button).performClick();
        // Robolectric records the started activity instead of launching it, so the test builds
        // ActivityMain from the recorded intent itself.
        StandIn.waitUntil("the main activity to start", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent intent = shadowOf(login).getNextStartedActivity();
        ActivityMain main = StandIn.setup(Robolectric.buildActivity(ActivityMain.class, intent));
        StandIn.waitUntil("the home screen", () -> main.findViewById(R.id.greeting_text) != null);
        assertTrue(((TextView) main.findViewById(R.id.greeting_text)).getText().toString().endsWith(", Alex"));
    }

    @Test
    public void findsByEmployeeIdAndRefusesAnUnknownOneAndATakenUsername() {
        // The ZIP code on file differs: the app asks for the employer and the employee id.
        ActivityLogin login = searchEmployee("Sam", "Rivera", "98101");
        // This id is not on file, so the app answers with its unable-to-register message.
        searchByEmployeeId(login, "E2999");
        StandIn.waitUntil("the refusal", () -> login.findViewById(R.id.close_button) != null);
        assertEquals(login.getString(R.string.sign_up_unable_to_register_message),
            ((TextView) login.findViewById(R.id.message_text)).getText().toString());
        login.findViewById(R.id.close_button).performClick();

        // Closing the refusal returns to the sign-up form, reused here to test the ZIP rule.
        StandIn.waitUntil("the sign-up form", () -> login.findViewById(R.id.terms_check_box) != null);
        // A four-digit ZIP must keep submit disabled; the five-digit one typed next enables it.
        fillSearch(login, "Sam", "Rivera", "9810");
        assertFalse("a ZIP code has five or nine digits", login.findViewById(R.id.submit_button).isEnabled());
        ((EditText) login.findViewById(R.id.user_id_input)).setText("98101");
        assertTrue(login.findViewById(R.id.submit_button).isEnabled());
        login.findViewById(R.id.submit_button).performClick();
        searchByEmployeeId(login, "E2003");
        // The user_id_error view exists only on the credentials screen, so its presence marks the
        // arrival there.
        StandIn.waitUntil("the credentials screen", () -> login.findViewById(R.id.user_id_error) != null);
        ((EditText) login.findViewById(R.id.user_id_input)).setText("js");
        // A wait that is true at once, used so the two-character id is validated before its error
        // text is read.
        StandIn.waitUntil("the binding", () -> true);
        assertEquals(login.getString(R.string.sign_up_credentials_user_id_length_error), StandIn.text(login, R.id.user_id_error));
        // typeCredentials replaces the short id with one already in use, which the app refuses in
        // a dialog.
        typeCredentials(login, "jsmith");
        StandIn.waitUntil("the refusal", () -> dialogText(login) != null);
        assertEquals(login.getString(R.string.sign_up_user_exists_error), dialogText(login));
    }

    @Test
    public void incompleteSignUpAsksForQuestionsAtSignInThenANewPassword() {
        // Signing in with an incomplete sign-up leads to the questions screen, which is answered
        // at once.
        ActivityLogin login = StandIn.typeSignIn("dnguyen", "Answers#6");
        answerQuestions(login);
        StandIn.waitUntil("the confirmation", () -> ((TextView) login.findViewById(R.id.email_text)).length() > 0);
        assertEquals("dana.nguyen@acme.example", ((TextView) login.findViewById(R.id.email_text)).getText().toString());
        login.findViewById(R.id.continue_button).performClick();
        // The new questions prove the user before the new password.
        ChallengeTest.answer(login, "answer 1", "answer 2");
        // Slot 4 keeps spinner index 0 and gets answer 4; the server stores that pair as question
        // id 4.
        assertTrue(server.userJson("dnguyen").contains("{\"questionId\":\"4\",\"answer\":\"answer 4\"}"));
        ResetPasswordTest.changePassword(login, "Answers#77");
        // Back on the questions, the user leaves the sign-up flow and signs in with the new password.
        login.onBackPressed();
        // Leaving the flow asks for confirmation; OK leads to the landing screen, where the new
        // password is used.
        StandIn.pressDialogButton(login, login.getString(R.string.ok));
        StandIn.waitUntil("the landing screen", () -> login.findViewById(R.id.landing_pager) != null);
        ActivityMain main = StandIn.openMain(StandIn.typeSignIn(login, "dnguyen", "Answers#77"));
        assertTrue(((TextView) main.findViewById(R.id.greeting_text)).getText().toString().endsWith(", Dana"));
    }

    /** Starts the app, opens Sign up and searches for the employee by name and ZIP code. */
    private static ActivityLogin searchEmployee(String firstName, String lastName, String zip) {
        ActivityLogin login = StandIn.launch();
        login.findViewById(R.id.sign_up_button).performClick();
        // The whole window, not only a content area, is checked once sign-up opens.
        assertEquals(List.of(), StandIn.unusable(login.getWindow().getDecorView()));
        StandIn.waitUntil("the sign-up form", () -> login.findViewById(R.id.terms_check_box) != null);
        fillSearch(login, firstName, lastName, zip);
        // The names and a five-digit ZIP must enable submit before it is clicked.
        assertTrue(login.findViewById(R.id.submit_button).isEnabled());
        login.findViewById(R.id.submit_button).performClick();
        return login;
    }

    /**
     * The search form reuses the password, confirm-password and user id inputs for first name,
     * last name and ZIP code.
     */
    private static void fillSearch(ActivityLogin login, String firstName, String lastName, String zip) {
        ((EditText) login.findViewById(R.id.password_input)).setText(firstName);
        ((EditText) login.findViewById(R.id.confirm_password_input)).setText(lastName);
        ((EditText) login.findViewById(R.id.user_id_input)).setText(zip);
    }

    /** On the employee screen, picks the employer Northwind and types the employee id. */
    private static void searchByEmployeeId(ActivityLogin login, String employeeId) {
        StandIn.waitUntil("the employee screen", () -> login.findViewById(R.id.search_key_field) != null);
        ((EditText) login.findViewById(R.id.search_input)).setText("Northwind Health Co.");
        ((EditText) login.findViewById(R.id.search_key_field)).setText(employeeId);
        // The search button may enable only after the fields change, so the click waits for it.
        StandIn.waitUntil("the search button", () -> login.findViewById(R.id.submit_button).isEnabled());
        login.findViewById(R.id.submit_button).performClick();
    }

    private static void typeCredentials(ActivityLogin login, String username) {
        // Both views are required because the user id input also exists on the search form; the
        // continue button tells the credentials screen apart.
        StandIn.waitUntil("the credentials screen", () -> login.findViewById(R.id.user_id_input) != null
            && login.findViewById(R.id.continue_button) != null);
        assertEquals(List.of(), StandIn.unusable(login.getWindow().getDecorView()));
        ((EditText) login.findViewById(R.id.email_input)).setText("alex.chen@mail.example");
        ((EditText) login.findViewById(R.id.user_id_input)).setText(username);
        ((EditText) login.findViewById(R.id.password_input)).setText("Welcome#2024");
        ((EditText) login.findViewById(R.id.confirm_password_input)).setText("Welcome#2024");
        // Continue may enable only after the form validates, so the click waits for it.
        StandIn.waitUntil("the continue button", () -> login.findViewById(R.id.continue_button).isEnabled());
        login.findViewById(R.id.continue_button).performClick();
    }

    /** Picks the third question first, then the first ones left, and answers them; then Next. */
    private static void answerQuestions(ActivityLogin login) {
        StandIn.waitUntil("the questions screen", () -> login.findViewById(R.id.question1) != null);
        int[] slots = {R.id.question1, R.id.question2, R.id.question3, R.id.question4};
        // The spinners fill after the screen shows; waiting on the first one's count keeps
        // setSelection from acting on an empty list.
        StandIn.waitUntil("the questions", () -> ((SignUpQuestion) login.findViewById(R.id.question1)).getSignUpQuestionSpinner().getCount() > 0);
        for (int i = 0; i < slots.length; i++) {
            SignUpQuestion question = login.findViewById(slots[i]);
            // Slot 1 takes index 2 and slots 2 to 4 take index 0; the stored pairs checked in the
            // tests show slot 1 as question 3 and slot 4 as question 4.
            question.getSignUpQuestionSpinner().setSelection(i == 0 ? 2 : 0);
            question.getSignUpQuestionInput().setText("answer " + (i + 1));
        }
        StandIn.waitUntil("the next button", () -> login.findViewById(R.id.next_button).isEnabled());
        login.findViewById(R.id.next_button).performClick();
    }

    /** The text of the app's dialog that is showing, or null. */
    private static String dialogText(ActivityLogin login) {
        // Fragments without a built view are skipped, and the first alert dialog fragment with one
        // gives its description text.
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (f instanceof AlertDialogFragment && f.getView() != null) {
                return ((TextView) f.getView().findViewById(R.id.description)).getText().toString();
            }
        }
        return null;
    }
}
