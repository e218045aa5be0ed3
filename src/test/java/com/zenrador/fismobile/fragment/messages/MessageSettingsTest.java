/*
 * Signs in through StandIn, opens Communication Settings and works the alert list, the delivery
 * choice of one alert, and the edit, remove and add mobile-number screens. Each change is checked
 * twice: on the screen, and in the user JSON that StandInServer holds afterwards. alerts() and
 * waitForList() read from whichever fragment StandIn.shown reports. selected() reads the chosen
 * delivery back out of the server's copy of the user. The server reference is set once for the
 * class, while StandIn.end runs after each test.
 */
package com.zenrador.fismobile.fragment.messages;

import static com.zenrador.fismobile.StandIn.shown;
import static com.zenrador.fismobile.StandIn.texts;
import static com.zenrador.fismobile.StandIn.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bpc.fismobile.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenrador.fismobile.StandIn;
import com.zenrador.fismobile.activity.ActivityMain;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.StandInServer;

/** Job 37: the delivery of each kind of alert, and the mobile number the text messages go to. */
@RunWith(RobolectricTestRunner.class)
public class MessageSettingsTest {
    /**
     * Kept so the test can read the user's stored JSON after the app has written to the backend.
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

    /** Each alert of the settings list as "name: delivery". */
    private static List<String> alerts(ActivityMain main) {
        ViewGroup list = shown(main).getView().findViewById(R.id.recycler_view);
        List<String> out = new ArrayList<>();
        // Joins a row's texts in order, so a row showing "Statement available" and "None" becomes
        // "Statement available: None"; only rows that are laid out as children are read.
        for (int i = 0; i < list.getChildCount(); i++) out.add(String.join(": ", texts(list.getChildAt(i))));
        return out;
    }

    /** Waits for the settings list to show that alert (or the button with that text). */
    private static void waitForList(ActivityMain main, String shown) {
        // One wait serves two cases: the list counts as ready when a row matches or when
        // add_button's text matches, which is how the test waits for "Add Mobile Number" or "Edit
        // Mobile Number" after returning from a phone screen.
        waitFor(main, R.id.message_settings_fragment);
        StandIn.waitUntil(shown, () -> alerts(main).contains(shown)
            || shown.contentEquals(((TextView) shown(main).getView().findViewById(R.id.add_button)).getText()));
    }

    /**
     * Finds the notificationMethods entry whose custTempType equals type and returns the
     * methodName of its first delivery with isSelected true, or null when the type is missing or
     * nothing is selected. For STATEMENT after Text Message is chosen, it returns "Mobile", so the
     * stored name differs from the label on screen.
     */
    private static String selected(String user, String type) {
        for (JsonElement m : JsonParser.parseString(server.userJson(user)).getAsJsonObject().getAsJsonArray("notificationMethods")) {
            if (m.getAsJsonObject().get("custTempType").getAsString().equals(type)) {
                for (JsonElement d : m.getAsJsonObject().getAsJsonArray("deliveryMethods")) {
                    if (d.getAsJsonObject().get("isSelected").getAsBoolean()) return d.getAsJsonObject().get("methodName").getAsString();
                }
            }
        }
        return null;
    }

    @Test
    public void anAlertGoesByTextAndTheMobileNumberIsRemovedAndAddedAgain() {
        ActivityMain main = StandIn.signIn("jsmith", "Benefits#1");
        StandIn.openProfileSection(main, "Communication Settings");
        waitForList(main, "Statement available: None");
        // An empty list from StandIn.unusable means every view in the content container can be
        // used.
        assertEquals(List.of(), StandIn.unusable(main.findViewById(R.id.content_container)));
        assertEquals(List.of("Account balance alert: Email", "Card transaction denied: Text Message",
            "Reimbursement sent: Email and Text Message", "Statement available: None"), alerts(main));

        ((ViewGroup) shown(main).getView().findViewById(R.id.recycler_view)).getChildAt(3).performClick();
        waitFor(main, R.id.message_setting_item_fragment);
        ViewGroup grid = shown(main).getView().findViewById(R.id.grid_view);
        // The grid fills after the fragment is shown, so the test waits for all four delivery
        // choices; the loop then clicks each cell whose texts include Text Message.
        StandIn.waitUntil("the methods", () -> grid.getChildCount() == 4);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (texts(grid.getChildAt(i)).contains("Text Message")) grid.getChildAt(i).performClick();
        }
        waitForList(main, "Statement available: Text Message");
        // The server records the choice as "Mobile" even though the list reads "Text Message".
        assertEquals("Mobile", selected("jsmith", "STATEMENT"));

        TextView phoneButton = shown(main).getView().findViewById(R.id.add_button);
        // With a number already on file, the button under the list reads Edit Mobile Number.
        assertEquals("Edit Mobile Number", phoneButton.getText().toString());
        phoneButton.performClick();
        waitFor(main, R.id.message_settings_edit_mobile_number_fragment);
        View edit = shown(main).getView();
        // The edit screen shows the stored number formatted as (312) 555-0199.
        StandIn.waitUntil("the number", () -> texts(edit).contains("(312) 555-0199"));
        assertEquals(List.of(), StandIn.unusable(main.findViewById(R.id.content_container)));
        // Removing the number returns to the list, where the same button now reads Add Mobile
        // Number.
        edit.findViewById(R.id.remove_button).performClick();
        waitForList(main, "Add Mobile Number");
        TextView addButton = shown(main).getView().findViewById(R.id.add_button);
        assertEquals("Add Mobile Number", addButton.getText().toString());

        addButton.performClick();
        waitFor(main, R.id.message_settings_add_mobile_number_fragment);
        View add = shown(main).getView();
        assertEquals(List.of(), StandIn.unusable(main.findViewById(R.id.content_container)));
        ((TextView) add.findViewById(R.id.phone_number_input)).setText("312 555 017");
        add.findViewById(R.id.add_button).performClick();
        StandIn.waitUntil("the message", () -> StandIn.dialogText(main) != null);
        assertEquals("The mobile phone number must have 10 digits.", StandIn.dialogText(main));
        StandIn.pressDialogButton(main, main.getString(R.string.ok));
        ((TextView) add.findViewById(R.id.phone_number_input)).setText("(312) 555-0177");
        add.findViewById(R.id.add_button).performClick();
        waitForList(main, "Edit Mobile Number");
        assertEquals("Edit Mobile Number", ((TextView) shown(main).getView().findViewById(R.id.add_button)).getText().toString());
        // The formatted entry (312) 555-0177 is stored as 13125550177: its ten digits with a
        // leading 1.
        JsonObject phone = JsonParser.parseString(server.userJson("jsmith")).getAsJsonObject().getAsJsonArray("mobilePhones").get(0).getAsJsonObject();
        assertEquals("13125550177", phone.get("phoneNumber").getAsString());
    }
}
