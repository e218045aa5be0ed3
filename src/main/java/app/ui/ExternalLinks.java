/*
 * Opens outside content through ACTION_VIEW intents. openLink fires the intent at once and ignores
 * any failure. showMapPrompt first asks in a no/yes dialog and, on yes, opens a map directions
 * query for the given address.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.bpc.fismobile.R;

import app.dialog.AlertDialogFragment;
import app.ui2.SpinnerController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ExternalLinks {
    public static final void openLink(Context owner, String link) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(link, "link");
        try {
            // Any exception from starting the activity, such as no app handling the URI, is
            // swallowed, so the caller gets no sign of failure.
            owner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
        } catch (Exception e9) {
        }
    }

    public static final void showMapPrompt(final SpinnerController<?> baseActivity, final String str) {
        Intrinsics.checkNotNullParameter(baseActivity, "baseActivity");
        // A null or blank address shows no dialog at all.
        if (!(str == null || StringsKt.isBlank(str))) {
            AlertDialogFragment.Factory factory = AlertDialogFragment.FACTORY;
            int i9 = R.string.open_application_with_link;

            // Opens the address in Google Maps when the second button is chosen
            final class MapChoiceHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
                public MapChoiceHandler() {
                    super(1);
                }

                @Override
                public Unit invoke(Integer choice) {
                    // The buttons are passed as no and then yes, so index 1 is the yes answer.
                    if (choice.intValue() == 1) {
                        Context context = baseActivity;
                        if (!(str == null || StringsKt.isBlank(str))) {
                            // The address goes in as both q and destination, and the Uri builder
                            // percent-encodes it as a query value.
                            Uri uri = Uri.parse("https://maps.google.com/maps/dir/?api=1").buildUpon()
                                    .appendQueryParameter("q", str).appendQueryParameter("destination", str).build();
                            context.startActivity(new Intent("android.intent.action.VIEW", uri));
                        }
                    }
                    return Unit.INSTANCE;
                }
            }

            // The prompt text is the open_application_with_link string formatted with the address.
            SpinnerController.showDialog(baseActivity, factory.newInstance(baseActivity.getString(i9, str), null, new String[]{baseActivity.getString(R.string.no), baseActivity.getString(R.string.yes)}, true, true, new MapChoiceHandler()), false, 2, null);
        }
    }
}
