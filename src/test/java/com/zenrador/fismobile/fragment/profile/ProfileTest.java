package com.zenrador.fismobile.fragment.profile;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bpc.fismobile.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenrador.fismobile.StandIn;
import com.zenrador.fismobile.activity.ActivityMain;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextKt;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.StandInServer;

/** Jobs 33-36: the profile hub, personal information, the reimbursement method and dependents. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandIn.start();
    }

    @After
    public void stopKoin() {
        GlobalContextKt.stopKoin();
    }

    private static String text(Object root, int id) {
        return ((TextView) (root instanceof View ? ((View) root).findViewById(id) : ((ActivityMain) root).findViewById(id))).getText().toString();
    }

    private static int current(ActivityMain main) {
        return main.getNavController().getCurrentDestination().getId();
    }

    private static void waitFor(ActivityMain main, int destination) {
        try { StandIn.waitUntil(main.getResources().getResourceEntryName(destination), () -> current(main) == destination); } catch (AssertionError e) {
            System.out.println("DEBUG requests " + server.requests().subList(Math.max(0, server.requests().size() - 8), server.requests().size()));
            System.out.println("DEBUG at " + main.getResources().getResourceEntryName(current(main)) + " texts " + texts(main.getWindow().getDecorView()));
            for (Fragment f : main.getSupportFragmentManager().getFragments()) System.out.println("DEBUG frag " + f + " " + (f.getView() == null ? "" : texts(f.getView())));
            System.out.println("DEBUG emp " + JsonParser.parseString(server.userJson("jsmith")).getAsJsonObject().getAsJsonObject("employee"));
            throw e; }
        if (false) StandIn.waitUntil(main.getResources().getResourceEntryName(destination), () -> current(main) == destination);
    }

    /** The fragment the main activity shows. */
    private static Fragment shown(ActivityMain main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.content_container)
            .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The texts of the visible text views under the view, in layout order. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** Opens the hub's Personal Information and waits for the user's profile. */
    private static View openPersonalInfo(ActivityMain main, String email) {
        openHub(main).getChildAt(0).performClick();
        waitFor(main, R.id.profile_fragment);
        View screen = shown(main).getView();
        StandIn.waitUntil("the profile", () -> text(screen, R.id.email_text).equals(email));
        return screen;
    }

    /** Opens the profile hub from the header and waits for its rows. */
    private static ViewGroup openHub(ActivityMain main) {
        main.findViewById(R.id.header_profile).performClick();
        waitFor(main, R.id.profile2_fragment);
        ViewGroup rows = main.findViewById(R.id.profile_list);
        StandIn.waitUntil("the profile rows", () -> rows.getChildCount() == 4);
        return rows;
    }

    @Test
    public void hubShowsTheUserAndLeadsToItsFourSections() {
        ActivityMain main = StandIn.signIn("jsmith", "Benefits#1");
        ViewGroup rows = openHub(main);
        StandIn.waitUntil("the name", () -> text(main, R.id.name_text).equals("Jane Smith"));
        List<String> titles = new ArrayList<>();
        int[] destinations = {R.id.profile_fragment, R.id.cards_fragment, R.id.message_settings_fragment, R.id.settings_fragment};
        for (int i = 0; i < 4; i++) {
            titles.add(text(rows.getChildAt(i), R.id.title));
            rows.getChildAt(i).performClick();
            waitFor(main, destinations[i]);
            main.onBackPressed();
            waitFor(main, R.id.profile2_fragment);
            ViewGroup list = main.findViewById(R.id.profile_list);
            StandIn.waitUntil("the profile rows", () -> list.getChildCount() == 4);
            rows = list;
        }
        assertEquals(List.of("Personal Information", "Cards", "Communication Settings", "App Settings"), titles);
    }

    @Test
    public void personalInformationShowsTheProfileAndSavesTheEditedContactDetails() {
        ActivityMain main = StandIn.signIn("jsmith", "Benefits#1");
        View info = openPersonalInfo(main, "jane.smith@acme.example");
        assertEquals(List.of("Jane A Smith", "jane.smith@acme.example", "3125550142", "233 S Wacker Dr Apt 12B",
            "Chicago, IL 60606", "Acme Widgets Inc."), texts(info).subList(0, 6));
        ViewGroup dependents = info.findViewById(R.id.dependents_list);
        StandIn.waitUntil("the dependents", () -> dependents.getChildCount() == 2);
        assertEquals(List.of("Michael J Smith", "Emma Smith"), texts(dependents));

        info.findViewById(R.id.personal_info_link).performClick();
        waitFor(main, R.id.edit_profile_fragment);
        EditProfileFragment edit = (EditProfileFragment) shown(main);
        StandIn.waitUntil("the form", () -> edit.binding.emailInput.getText().toString().equals("jane.smith@acme.example"));
        edit.binding.emailInput.setText("");
        edit.binding.saveButton.performClick();
        StandIn.waitUntil("the message", () -> texts(edit.binding.emailRow).contains("Email address is required."));

        edit.binding.emailInput.setText("jane.smith@example.org");
        edit.binding.phoneInput.setText("(312) 555-0177");
        edit.binding.line1Input.setText("1 N State St");
        edit.binding.line2Input.setText("");
        org.robolectric.shadows.ShadowLog.stream = System.out;
        edit.binding.saveButton.performClick();
        waitFor(main, R.id.profile_fragment);
        View saved = shown(main).getView();
        StandIn.waitUntil("the saved profile", () -> text(saved, R.id.email_text).equals("jane.smith@example.org"));
        assertEquals(List.of("3125550177", "1 N State St", "Chicago, IL 60606"), texts(saved).subList(2, 5));
        JsonObject stored = JsonParser.parseString(server.userJson("jsmith")).getAsJsonObject().getAsJsonObject("employee");
        assertEquals(List.of("jane.smith@example.org", "3125550177", "1 N State St", ""), List.of(stored.get("email").getAsString(),
            stored.get("phone").getAsString(), stored.get("addressLine1").getAsString(), stored.get("addressLine2").getAsString()));
    }
}
