package com.zenrador.fismobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.biometrics.BiometricManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.view.ConfirmationCodeEditView;

import org.koin.core.context.GlobalContextKt;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import app.dialog.AlertDialogFragment;
import app.ui.CredentialStore;
import backend.StandInServer;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Test support: starts the backend stand-in and points the app's settings at it, and waits for
 * the app's background work while running its main looper.
 */
public final class StandIn {
    public static final String HMAC_KEY = "stand-in-handshake-key";
    public static final String MAIL_KEY = "stand-in-mail-key";

    private static Application installed;
    private static final Map<Activity, ActivityController<?>> controllers = new WeakHashMap<>();

    private StandIn() {
    }

    /** Starts a stand-in with fresh state from the seed; call it before the Application is created. */
    public static StandInServer start() {
        System.setProperty("fismobile.hmac.key", HMAC_KEY);
        System.setProperty("fismobile.mail.key", MAIL_KEY);
        StandInServer server = StandInServer.start(0);
        System.setProperty("fismobile.base.url", server.baseUrl());
        return server;
    }

    /**
     * Ends a test: the activities it started are closed, so their loads are cancelled and their
     * windows go, and the main looper runs until the app's requests still on their way are answered.
     * A reply that came only after Robolectric's reset would otherwise lay out a window of this test
     * during the next test's setup. Then Koin stops.
     */
    public static void end() {
        for (ActivityController<?> controller : new ArrayList<>(controllers.values())) {
            controller.close();
        }
        controllers.clear();
        SmartHsaApplication app = (SmartHsaApplication) RuntimeEnvironment.getApplication();
        waitUntil("the requests on their way", () -> answered(app.getRetrofit()) && answered(app.getMailClient()));
        shadowOf(Looper.getMainLooper()).idle();
        GlobalContextKt.stopKoin();
    }

    /** Whether the client has no request running or queued. */
    public static boolean answered(Retrofit client) {
        Dispatcher calls = ((OkHttpClient) client.callFactory()).dispatcher();
        return calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0;
    }

    /**
     * The dialog shown last that still shows, or null. A reply that comes before its screen has
     * started is shown before the screen's spinner, which then shows and closes after it.
     */
    public static Dialog latestDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("Timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Starts the launcher activity on a device as a phone has it (an Android id, no biometrics:
     * Robolectric has no AndroidKeyStore for them) and waits for the landing screen.
     */
    public static ActivityLogin launch() {
        Application app = RuntimeEnvironment.getApplication();
        if (app != installed) {
            // Each test is a fresh install; the app's stores outlive a test's Application here.
            installed = app;
            for (SharedPreferences prefs : new SharedPreferences[]{CredentialStore.appSettings, CredentialStore.userPreferences,
                CredentialStore.INSTANCE.getUserSettingsPrefs(), CredentialStore.INSTANCE.getRateUsPrefs()}) {
                prefs.edit().clear().commit();
            }
            // So does the file provider's cache of its folders, which lie in each install's own data folder.
            ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        }
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f1e2d3c4b5a6978");
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(false);
        ActivityLogin login = setup(Robolectric.buildActivity(ActivityLogin.class));
        waitUntil("the landing screen", () -> login.findViewById(R.id.landing_pager) != null);
        return login;
    }

    /**
     * Starts the launcher activity and types the username and password into the sign-in screen, as a
     * user does (landing, Sign in, type, Sign in); the login activity is left on the sign-in screen.
     */
    public static ActivityLogin typeSignIn(String username, String password) {
        return typeSignIn(launch(), username, password);
    }

    /** The same from a login activity already on the landing screen (after a sign-out, say). */
    public static ActivityLogin typeSignIn(ActivityLogin login, String username, String password) {
        login.findViewById(R.id.sign_in_button).performClick();
        waitUntil("the sign-in screen", () -> login.findViewById(R.id.username_input) != null);
        ((TextView) login.findViewById(R.id.username_input)).setText(username);
        ((TextView) login.findViewById(R.id.password_input)).setText(password);
        waitUntil("the sign-in button", () -> login.findViewById(R.id.sign_in_button).isEnabled());
        login.findViewById(R.id.sign_in_button).performClick();
        return login;
    }

    /** On the code screen, types the code (read once the screen shows, the code sent) and goes on. */
    public static void typeCode(Activity activity, Supplier<String> code) {
        waitUntil("the code screen", () -> activity.findViewById(R.id.code_input) != null);
        ((ConfirmationCodeEditView) activity.findViewById(R.id.code_input)).getInput().setText(code.get());
        waitUntil("the continue button", () -> activity.findViewById(R.id.primary_button).isEnabled());
        activity.findViewById(R.id.primary_button).performClick();
    }

    /** Signs in a user with one-time codes: the code goes by e-mail, is read from the stand-in and typed; on home. */
    public static ActivityMain signInWithCode(StandInServer server, String username, String password) {
        ActivityLogin login = typeSignIn(username, password);
        waitUntil("the delivery screen", () -> login.findViewById(R.id.send_code_button) != null);
        login.findViewById(R.id.email_check_box).performClick();
        login.findViewById(R.id.send_code_button).performClick();
        typeCode(login, () -> server.lastCode(username));
        return openMain(login);
    }

    /** Signs the user in from the launcher activity and returns the main activity it opens, on home. */
    public static ActivityMain signIn(String username, String password) {
        return openMain(typeSignIn(username, password));
    }

    /** Starts the main activity the login activity asked for, and waits for the home screen. */
    public static ActivityMain openMain(ActivityLogin login) {
        ActivityMain main = startNext(ActivityMain.class);
        waitUntil("the home screen", () -> main.findViewById(R.id.greeting_text) != null);
        return main;
    }

    /** Signs out from home (back, then OK) and returns the login activity it opens, on the landing screen. */
    public static ActivityLogin signOut(ActivityMain main) {
        main.onBackPressed();
        pressDialogButton(main, main.getString(R.string.ok));
        ActivityLogin login = startNext(ActivityLogin.class);
        // The finished activity goes, with the loads it still runs (Robolectric does not end it).
        controllers.remove(main).pause().stop().destroy();
        waitUntil("the landing screen", () -> login.findViewById(R.id.landing_pager) != null);
        return login;
    }

    /**
     * Waits until the app asks to start an activity of the type, and starts it; the starts of other
     * activities asked for meanwhile (onboarding, say) are passed over.
     */
    public static <T extends Activity> T startNext(Class<T> type) {
        Intent[] found = new Intent[1];
        waitUntil("the start of " + type.getSimpleName(), () -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (type.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return setup(Robolectric.buildActivity(type, found[0]));
    }

    /** Creates, starts and resumes the activity, which the test's end closes. */
    public static <T extends Activity> T setup(ActivityController<T> controller) {
        controllers.put(controller.get(), controller);
        return controller.setup().get();
    }

    /** Recreates the activity as a rotation does and returns the new one, which the test's end closes. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T recreate(T activity) {
        ActivityController<T> controller = (ActivityController<T>) controllers.remove(activity);
        controllers.put(controller.recreate().get(), controller);
        waitUntil("the recreated activity", () -> true);
        return controller.get();
    }

    /** Waits for the app's alert dialog and taps its button with that text. */
    public static void pressDialogButton(FragmentActivity activity, String text) {
        waitUntil("a dialog with " + text, () -> dialogButton(activity, text) != null);
        dialogButton(activity, text).performClick();
        waitUntil("the dialog's action", () -> true);
    }

    private static View dialogButton(FragmentActivity activity, String text) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AlertDialogFragment && ((AlertDialogFragment) fragment).getBinding() != null) {
                ViewGroup actions = ((AlertDialogFragment) fragment).getBinding().actions;
                for (int i = 0; i < actions.getChildCount(); i++) {
                    if (text.contentEquals(((TextView) actions.getChildAt(i)).getText())) {
                        return actions.getChildAt(i);
                    }
                }
            }
        }
        // The base activity's own messages (showMessage) are platform dialogs.
        Dialog dialog = latestDialog();
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            for (int which : new int[]{Dialog.BUTTON_POSITIVE, Dialog.BUTTON_NEGATIVE, Dialog.BUTTON_NEUTRAL}) {
                View button = ((androidx.appcompat.app.AlertDialog) dialog).getButton(which);
                if (button != null && text.contentEquals(((TextView) button).getText())) {
                    return button;
                }
            }
        }
        return null;
    }

    /**
     * Lets a second of animation frames pass, drawing the screen at each: Robolectric does not draw
     * by itself, and the side menu (a DrawerLayout) slides open or shut only while it is drawn.
     */
    public static void animate(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
            decor.draw(new Canvas(bitmap));
        }
    }

    /**
     * Opens the side menu from home (its menu button) and taps the entry with that title, the menu
     * scrolled to it as a user scrolls; the entry's screen or dialog then opens.
     */
    public static void openFromSideMenu(ActivityMain main, String title) {
        // The side menu stays open behind a dialog some entries show (the shop's, say): then it is tapped as it is.
        View menu = main.findViewById(R.id.side_menu);
        if (!((androidx.drawerlayout.widget.DrawerLayout) menu.getParent()).isDrawerOpen(menu)) {
            main.findViewById(R.id.icon_left).performClick();
            animate(main);
        }
        RecyclerView groups = main.findViewById(R.id.side_menu_list);
        waitUntil("the side menu rows", () -> groups.getAdapter() != null && groups.getAdapter().getItemCount() > 1 && groups.getChildCount() > 0);
        for (int i = 0; i < groups.getAdapter().getItemCount(); i++) {
            groups.scrollToPosition(i);
            animate(main);
            View entry = sideMenuEntry(groups.findViewHolderForAdapterPosition(i).itemView, title);
            if (entry != null) {
                entry.performClick();
                animate(main);
                return;
            }
        }
        throw new AssertionError("No side menu entry " + title);
    }

    private static View sideMenuEntry(View row, String title) {
        ViewGroup entries = row.findViewById(R.id.list);
        for (int j = 0; entries != null && j < entries.getChildCount(); j++) {
            TextView text = entries.getChildAt(j).findViewById(R.id.title);
            if (title.contentEquals(text.getText())) {
                return entries.getChildAt(j);
            }
        }
        return null;
    }

    /** Opens the profile hub from the header and taps its row with that title; the row's screen then opens. */
    public static void openProfileSection(ActivityMain main, String title) {
        main.findViewById(R.id.header_profile).performClick();
        waitUntil("the profile rows", () -> main.findViewById(R.id.profile_list) != null
            && ((ViewGroup) main.findViewById(R.id.profile_list)).getChildCount() == 4);
        ViewGroup rows = main.findViewById(R.id.profile_list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (title.contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.title)).getText())) {
                rows.getChildAt(i).performClick();
                waitUntil("the row's screen", () -> main.getNavController().getCurrentDestination().getId() != R.id.profile2_fragment);
                return;
            }
        }
        throw new AssertionError("No profile row " + title);
    }

    /** The message of the app's alert dialog or of the base activity's message dialog that shows, or null. */
    public static String dialogText(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AlertDialogFragment && ((AlertDialogFragment) fragment).getBinding() != null) {
                return ((AlertDialogFragment) fragment).getBinding().description.getText().toString();
            }
        }
        Dialog dialog = latestDialog();
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        }
        return null;
    }

    /** The title of the app's alert dialog that shows, or null. */
    public static String dialogTitle(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AlertDialogFragment && ((AlertDialogFragment) fragment).getBinding() != null) {
                return ((AlertDialogFragment) fragment).getBinding().title.getText().toString();
            }
        }
        return null;
    }

    /**
     * Taps what shows the text under the root, as a user taps a row, a menu action or a button:
     * the first shown view with that text (a check box, say), or the nearest parent that takes clicks.
     */
    public static void tapText(View root, String text) {
        View view = shownText(root, text);
        if (view == null) throw new AssertionError("Nothing shows " + text);
        while (!view.isClickable() && !view.hasOnClickListeners() && view != root && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Scrolls the list to the row showing the text, as a user scrolls, and returns that row; null if none. */
    public static View scrollToRow(Activity activity, RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            animate(activity);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && shownText(holder.itemView, text) != null) return holder.itemView;
        }
        return null;
    }

    /** The text of the text view with that id, in a view or an activity. */
    public static String text(Object root, int id) {
        View view = root instanceof View ? ((View) root).findViewById(id) : ((Activity) root).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    /** The texts of the shown, non-empty text views under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /**
     * What a user can neither read nor use on the screen under the view, one line each: a shown button,
     * check box, radio button or switch with no word, a field with no hint, an image with no picture,
     * and a control, image or text squeezed to 0 px. Empty when every shown control shows and can be tapped.
     */
    public static List<String> unusable(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        String name;
        try {
            name = view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException noId) {
            name = view.getClass().getSimpleName();
        }
        if (view instanceof EditText) {
            if (TextUtils.isEmpty(((EditText) view).getHint())) out.add(name + ": no hint");
        } else if (view instanceof Button || view instanceof TextView && view.hasOnClickListeners()) {
            if (TextUtils.isEmpty(((TextView) view).getText()) && TextUtils.isEmpty(view.getContentDescription())) out.add(name + ": no word");
        } else if (view instanceof ImageView) {
            if (((ImageView) view).getDrawable() == null && view.getBackground() == null) out.add(name + ": no picture");
        }
        boolean shows = view.isClickable() || view instanceof ImageView
            || view instanceof TextView && ((TextView) view).getText().length() > 0;
        if (shows && (view.getWidth() == 0 || view.getHeight() == 0)) out.add(name + ": 0 px");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(unusable(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** Runs the main looper until the main activity's graph is at that destination. */
    public static void waitFor(ActivityMain main, int destination) {
        waitUntil(main.getResources().getResourceEntryName(destination),
            () -> main.getNavController().getCurrentDestination().getId() == destination);
    }

    /** The fragment the main activity shows. */
    public static Fragment shown(ActivityMain main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.content_container)
            .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** How many callbacks the observable holds: the bindings and others that follow it. */
    public static int callbacks(androidx.databinding.BaseObservable observable) {
        androidx.databinding.PropertyChangeRegistry held = ReflectionHelpers.getField(observable, "mCallbacks");
        return held == null ? 0 : held.copyCallbacks().size();
    }

    /** The first shown text view under the root with that text, or null. */
    public static TextView shownText(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = shownText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Gives the phone a camera app: an activity that takes photos (ACTION_IMAGE_CAPTURE). */
    public static void installCameraApp() {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "com.android.camera.CaptureActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
            .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    /**
     * Plays the camera app the activity asked for a photo, as on a phone: the activity goes to the
     * background, the photo is written to the file the app passed (EXTRA_OUTPUT), or none when the
     * user cancels (taken false), and the activity comes back with the result.
     */
    public static void takePhoto(Activity activity, boolean taken) throws IOException {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        if (started == null || !MediaStore.ACTION_IMAGE_CAPTURE.equals(started.intent.getAction())) {
            throw new AssertionError("No photo asked for: " + (started == null ? null : started.intent));
        }
        ActivityController<?> controller = controllers.get(activity);
        controller.pause().stop();
        if (taken) {
            try (OutputStream out = activity.getContentResolver().openOutputStream(
                    started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class))) {
                writePhoto(out);
            }
        }
        controller.restart();
        shadowOf(activity).receiveResult(started.intent, taken ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
        controller.resume();
        waitUntil("the photo's result", () -> true);
    }

    /** Writes a photo of a receipt: a white page, as a JPEG. */
    public static void writePhoto(OutputStream out) {
        Bitmap bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
    }

    /** Draws the view as it is laid out into a PNG file. */
    public static File screenshot(View view, String name) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target", name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
