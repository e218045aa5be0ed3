package com.zenrador.fismobile.fragment.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.bpc.fismobile.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenrador.fismobile.StandIn;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.api.ApiException;
import com.zenrador.fismobile.api.send_grid.ApiSendGridContact;
import com.zenrador.fismobile.api.send_grid.ApiSendGridContent;
import com.zenrador.fismobile.api.send_grid.ApiSendGridFeedback;
import com.zenrador.fismobile.api.send_grid.ApiSendGridPersonalization;
import com.zenrador.fismobile.api.send_grid.ApiSendGridService;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import backend.StandInServer;
import kotlin.jvm.internal.Reflection;

/** Job 54: feedback, sent as a mail through the mail service. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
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
    public void feedbackIsMailedAndAnEmptyOneIsNotSent() {
        ActivityMain main = StandIn.signIn("jsmith", "Benefits#1");
        StandIn.openFromSideMenu(main, "Send Feedback");
        assertEquals(List.of(), StandIn.unusable(main.findViewById(R.id.content_container)));
        TextView text = main.findViewById(R.id.feedback_text);
        TextView min = main.findViewById(R.id.min_chars_text);
        assertEquals("Minimum 10 characters", min.getText().toString());
        // Empty text is below the minimum, so the hint turns error red and Send is disabled.
        text.setText("");
        assertEquals(main.getColor(R.color.error_red), min.getCurrentTextColor());
        assertFalse(main.findViewById(R.id.send_button).isEnabled());

        // The count before sending makes the check below independent of how many mails the server
        // already holds.
        int sentBefore = server.sentMails().size();
        text.setText("The card screen is great. Please add dark mode.");
        // Once the text passes the minimum the same hint turns green.
        assertEquals(main.getColor(R.color.green), min.getCurrentTextColor());
        main.findViewById(R.id.send_button).performClick();
        // The thanks is a framework AlertDialog found through ShadowAlertDialog, and its positive
        // button leads back to home.
        StandIn.waitUntil("the thanks", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog thanks = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Thank you for your feedback!", shadowOf(thanks).getTitle().toString());
        thanks.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.waitUntil("home", () -> main.getNavController().getCurrentDestination().getId() == R.id.home_fragment);

        List<String> mails = server.sentMails();
        assertEquals(sentBefore + 1, mails.size());
        // The mail API's shape: recipients in personalizations[].to[].email, content an array of {type, value}.
        JsonObject mail = JsonParser.parseString(mails.get(mails.size() - 1)).getAsJsonObject();
        assertEquals("automationuser@company.example", mail.getAsJsonArray("personalizations").get(0).getAsJsonObject()
            .getAsJsonArray("to").get(0).getAsJsonObject().get("email").getAsString());
        JsonObject content = mail.getAsJsonArray("content").get(0).getAsJsonObject();
        assertEquals("text/plain", content.get("type").getAsString());
        // Only the end of the body is checked, "Feedback:" followed by a newline and the text
        // typed.
        assertTrue(content.get("value").getAsString().endsWith("Feedback:\nThe card screen is great. Please add dark mode."));
    }

    @Test
    public void sendingNeedsTenToFiveHundredCharactersAndARefusedMailShowsTheServicesError() {
        ActivityMain main = StandIn.signIn("jsmith", "Benefits#1");
        StandIn.openFromSideMenu(main, "Send Feedback");
        TextView text = main.findViewById(R.id.feedback_text);
        List<Boolean> sendable = new ArrayList<>();
        // Lengths on both sides of each bound show the limits are inclusive, since 9 and 501
        // disable Send while 10 and 500 enable it.
        for (int length : new int[]{9, 10, 500, 501}) {
            text.setText("x".repeat(length));
            sendable.add(main.findViewById(R.id.send_button).isEnabled());
        }
        assertEquals(List.of(false, true, true, false), sendable);
        // After the 501-character text the maximum hint is error red.
        assertEquals(main.getColor(R.color.error_red), ((TextView) main.findViewById(R.id.max_chars_text)).getCurrentTextColor());

        // A mail key the mail service does not take: its refusal is shown, and nothing is sent.
        int sentBefore = server.sentMails().size();
        // The key is changed before the click, and finally restores the shared key so later sends
        // work even if the wait fails.
        System.setProperty("fismobile.mail.key", "revoked-key");
        try {
            text.setText("Ten chars!");
            main.findViewById(R.id.send_button).performClick();
            // The error shows in an appcompat AlertDialog, unlike the framework dialog used for
            // thanks.
            StandIn.waitUntil("the error", () -> StandIn.latestDialog() instanceof androidx.appcompat.app.AlertDialog);
        } finally {
            System.setProperty("fismobile.mail.key", StandIn.MAIL_KEY);
        }
        // The dialog shows the service's refusal text, no mail is recorded, and the screen stays
        // on feedback.
        assertEquals("Unauthorized", ((TextView) StandIn.latestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals(sentBefore, server.sentMails().size());
        assertEquals(R.id.feedback_fragment, main.getNavController().getCurrentDestination().getId());

        // A mail with no recipient, through the app's mail client: the mail API refuses it with 400.
        ApiSendGridService mailApi = GlobalContext.get().getKoin().get(Reflection.getOrCreateKotlinClass(ApiSendGridService.class), null, null);
        // The personalization has an empty recipient list, while the sender and plain-text content
        // are otherwise valid.
        ApiSendGridFeedback noRecipient = new ApiSendGridFeedback("Feedback", "", List.of(new ApiSendGridPersonalization(List.of(), "Feedback")),
            new ApiSendGridContact("feedback@company.example"), List.of(new ApiSendGridContent("text/plain", "Ten chars!")));
        // execute() throws ApiException, whose error response carries the HTTP code 400, and the
        // sent-mail count stays as before.
        ApiException refused = assertThrows(ApiException.class, () -> mailApi.sendFeedback(noRecipient).execute());
        assertEquals(400, refused.getErrorResponse().getCode());
        assertEquals(sentBefore, server.sentMails().size());
    }
}
