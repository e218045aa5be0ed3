/*
 * Checks the personal information screen and its edit form against a server of its own, saving new
 * contact details and reading them back from the screen and the stored employee JSON. The settle
 * helper polls the server's request count until it has stayed the same for half a second. It runs
 * before the form is edited, so that late profile loads cannot overwrite the typed values. An
 * empty email is refused first, and the edited details are then saved and compared.
 */
package com.zenrador.fismobile.fragment.profile;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.bpc.fismobile.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenrador.fismobile.StandIn;
import com.zenrador.fismobile.activity.ActivityMain;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.StandInServer;

/** Job 34: personal information and its edit, against a stand-in of its own (the profile tests change Jane's). */
@RunWith(RobolectricTestRunner.class)
public class PersonalInformationTest {
    /**
     * The server is kept so the test can count its requests while settling and read the saved
     * employee afterwards.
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

    /** Runs the main looper until the stand-in has had no request for half a second: the screens' loads have landed. */
    private static void settle() {
        // The arrays let the lambda update its state between polls. Because seen starts at -1, the
        // first poll always records the count and resets the timer.
        int[] seen = {-1};
        long[] since = {0};
        StandIn.waitUntil("the loads", () -> {
            int count = server.requests().size();
            // Each change in the request count restarts the half-second timer. For example, if the
            // count reaches 5 at 1000 ms and stays there, the condition turns true once more than
            // 1500 ms have passed.
            if (count != seen[0]) {
                seen[0] = count;
                since[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - since[0] > 500;
        });
    }

    @Test
    public void personalInformationShowsTheProfileAndSavesTheEditedContactDetails() {
        ActivityMain main = StandIn.signIn("jsmith", "Benefits#1");
        View info = ProfileTest.openPersonalInfo(main);
        assertEquals(List.of("Jane A Smith", "jane.smith@acme.example", "3125550142", "233 S Wacker Dr Apt 12B",
            "Chicago, IL 60606", "Acme Widgets Inc."), StandIn.texts(info).subList(0, 6));

        info.findViewById(R.id.personal_info_link).performClick();
        StandIn.waitFor(main, R.id.edit_profile_fragment);
        EditProfileFragment edit = (EditProfileFragment) StandIn.shown(main);
        StandIn.waitUntil("the form", () -> edit.binding.emailInput.getText().toString().equals("jane.smith@acme.example"));
        assertEquals(List.of(), StandIn.unusable(main.findViewById(R.id.content_container)));
        // The form shows the profile the hub loaded; the hub's and the screen's own loads then fill it in again.
        settle();
        // An empty email is refused, and the message shows inside the email row rather than in a
        // dialog.
        edit.binding.emailInput.setText("");
        edit.binding.saveButton.performClick();
        StandIn.waitUntil("the message", () -> StandIn.texts(edit.binding.emailRow).contains("Email address is required."));

        edit.binding.emailInput.setText("jane.smith@example.org");
        edit.binding.phoneInput.setText("(312) 555-0177");
        edit.binding.line1Input.setText("1 N State St");
        // An empty second address line is saved as an empty string, as the stored check below
        // expects.
        edit.binding.line2Input.setText("");
        edit.binding.saveButton.performClick();
        StandIn.waitFor(main, R.id.profile_fragment);
        View saved = StandIn.shown(main).getView();
        StandIn.waitUntil("the saved profile", () -> StandIn.text(saved, R.id.email_text).equals("jane.smith@example.org"));
        // The typed phone comes back as ten bare digits, so (312) 555-0177 is shown and stored as
        // 3125550177.
        assertEquals(List.of("3125550177", "1 N State St", "Chicago, IL 60606"), StandIn.texts(saved).subList(2, 5));
        JsonObject stored = JsonParser.parseString(server.userJson("jsmith")).getAsJsonObject().getAsJsonObject("employee");
        assertEquals(List.of("jane.smith@example.org", "3125550177", "1 N State St", ""), List.of(stored.get("email").getAsString(),
            stored.get("phone").getAsString(), stored.get("addressLine1").getAsString(), stored.get("addressLine2").getAsString()));
    }
}
