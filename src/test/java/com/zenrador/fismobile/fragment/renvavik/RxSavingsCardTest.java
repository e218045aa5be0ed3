package com.zenrador.fismobile.fragment.renvavik;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.StandIn;
import com.zenrador.fismobile.activity.ActivityMain;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 49: the Rx savings card with the participant's card id, and its save to Google Pay. */
@RunWith(RobolectricTestRunner.class)
public class RxSavingsCardTest {
    @BeforeClass
    public static void startStandIn() {
        StandIn.start();
    }

    @After
    public void end() {
        StandIn.end();
    }

    @Test
    public void theCardShowsTheMemberIdAndAFailedWalletSaveIsReported() {
        ActivityMain main = StandIn.signIn("jsmith", "Benefits#1");
        StandIn.openFromSideMenu(main, main.getString(R.string.side_menu_savings_card));
        // The view is checked for null before the cast and length test, so the wait keeps polling
        // until the card id view exists and holds text.
        StandIn.waitUntil("the card", () -> main.findViewById(R.id.rx_card_id_text) != null
            && ((TextView) main.findViewById(R.id.rx_card_id_text)).length() > 0);
        assertEquals("Member ID: 880012345", ((TextView) main.findViewById(R.id.rx_card_id_text)).getText().toString());
        // An empty list from StandIn.unusable means no view in the content area was reported.
        assertEquals(List.of(), StandIn.unusable(main.findViewById(R.id.content_container)));
        // The wallet is not served: the save is not done, and the app says so.
        main.findViewById(R.id.secondary_button).performClick();
        // The wait ends only once StandIn.dialogText gives a non-null text, so the message is not
        // compared before the wallet's answer shows.
        StandIn.waitUntil("the wallet's answer", () -> StandIn.dialogText(main) != null);
        assertEquals(main.getString(R.string.goodbuyrxcard_wallet_failure_message), StandIn.dialogText(main));
        StandIn.pressDialogButton(main, main.getString(R.string.ok));
    }
}
