/*
 * Tests the list of remembered user names on the sign-in screen and the checkbox that controls
 * remembering. The first test fills the list by signing in two users one after the other, then
 * picks a name from it. The helper openSignIn taps Sign in on the landing screen and waits for the
 * form, and username reads the user-name field.
 */
package com.zenrador.fismobile.fragment.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.StandIn;
import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.activity.ActivityMain;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Job 3: the user names remembered at sign-in are offered on the sign-in screen. */
@RunWith(RobolectricTestRunner.class)
public class SignInUsersTest {

    @BeforeClass
    public static void startStandIn() {
        StandIn.start();
    }

    @After
    public void end() {
        StandIn.end();
    }

    private static ActivityLogin openSignIn(ActivityLogin login) {
        login.findViewById(R.id.sign_in_button).performClick();
        StandIn.waitUntil("the sign-in screen", () -> login.findViewById(R.id.username_input) != null);
        return login;
    }

    private static String username(ActivityLogin login) {
        return ((TextView) login.findViewById(R.id.username_input)).getText().toString();
    }

    @Test
    public void aRememberedUsernameIsPickedFromTheList() {
        ActivityLogin login = StandIn.signOut(StandIn.signIn("jsmith", "Benefits#1"));
        // The second user signs in with the same password that is typed later after picking that
        // user from the list.
        login = StandIn.signOut(StandIn.openMain(StandIn.typeSignIn(login, "bwong", "Northwind#2")));

        ActivityLogin signIn = openSignIn(login);
        // The field is filled with the first remembered name, not the last user who signed in.
        assertEquals("jsmith", username(signIn));
        signIn.findViewById(R.id.saved_users_button).performClick();
        StandIn.waitUntil("the remembered users", () -> signIn.findViewById(R.id.users_list) != null);
        RecyclerView list = signIn.findViewById(R.id.users_list);
        // Three rows are awaited, but only the first two are read as names; the third row's
        // content is not checked.
        StandIn.waitUntil("the rows", () -> list.getChildCount() == 3);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.username_text)).getText().toString());
        }
        assertEquals(List.of("jsmith", "bwong"), names);
        assertEquals(List.of(), StandIn.unusable(signIn.getWindow().getDecorView()));
        // The first row, whose name is in the field, shows the check icon.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.check_icon).getVisibility());

        // Picking the second row returns to the form with that name in the field.
        list.getChildAt(1).performClick();
        StandIn.waitUntil("the sign-in screen", () -> signIn.findViewById(R.id.password_input) != null);
        assertEquals("bwong", username(signIn));
        ((TextView) signIn.findViewById(R.id.password_input)).setText("Northwind#2");
        StandIn.waitUntil("the binding", () -> true);
        signIn.findViewById(R.id.sign_in_button).performClick();
        ActivityMain main = StandIn.openMain(signIn);
        assertTrue(((TextView) main.findViewById(R.id.greeting_text)).getText().toString().endsWith(", Bob"));
    }

    @Test
    public void signingInWithoutRememberingForgetsTheName() {
        ActivityLogin login = openSignIn(StandIn.signOut(StandIn.signIn("jsmith", "Benefits#1")));
        assertEquals("jsmith", username(login));
        // One click changes the remember box; after this sign-in, the next start finds an empty
        // user-name field.
        login.findViewById(R.id.remember_user_checkbox).performClick();
        ((TextView) login.findViewById(R.id.password_input)).setText("Benefits#1");
        StandIn.waitUntil("the binding", () -> true);
        login.findViewById(R.id.sign_in_button).performClick();

        ActivityLogin again = openSignIn(StandIn.signOut(StandIn.openMain(login)));
        assertEquals("", username(again));
    }
}
