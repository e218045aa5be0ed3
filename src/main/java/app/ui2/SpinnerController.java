package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import analytics.events.NavController2;
import app.service.DeviceParametersProvider;
import app.service.LocationFinder;
import app.service.TimestampHolder;
import app.ui.CredentialStore;
import app.ui.ViewExtensionsKt;
import app.ui.support.ViewHelpers;

import com.bpc.fismobile.R;
import com.zenrador.fismobile.SmartHsaApplication;
import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.api.ApiException;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import ui.loading.LoadingSpinnerFragment;

/**
 * The base of the app's activities (also named {@link BaseActivity}): it sets the layout's
 * binding as content, owns the navigation controller, the loading spinner, the message and error
 * dialogs, and the session: a touch records the time, and a session that the activity finds
 * expired or locked signs the user out.
 */
public abstract class SpinnerController<B extends ViewDataBinding> extends AppCompatActivity {
    public static final int INIT_FLAG = 0;

    private static final String SPINNER_TAG = "spinner";
    // The session check runs once a minute for 15 minutes, then starts over.
    private static final long SESSION_CHECK_MILLIS = 60000L;
    private static final long SESSION_TIMER_MILLIS = 900000L;

    public final int layoutId;
    public B binding;

    /** Opens this app's page of the system settings, where a denied permission can be granted. */
    public final ActivityResultLauncher<String> appSettingsLauncher;

    public final Lazy<LocationFinder> locationFinder = LazyKt.lazy(() -> get(LocationFinder.class));

    private NavController navController;
    private CountDownTimer sessionTimer;

    public SpinnerController(int layoutId) {
        this.layoutId = layoutId;
        this.appSettingsLauncher = registerForActivityResult(new AppSettingsContract(), result -> onPermissionDialogDismissed());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
        binding = DataBindingUtil.setContentView(this, layoutId);
        binding.setLifecycleOwner(this);
        // The signed-in session is checked while the activity lives; a recreated ActivityMain
        // restores the user first and restarts the timer itself.
        if (deviceParameters().hasUserInfo()) {
            sessionTimer().start();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The nav host's view exists from onStart on; its listeners are attached here.
        getNavController();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isSessionExpired() || isLockRequired()) {
            logout();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Remembers which application instance was last in front; a restarted process locks.
        CredentialStore.appSettings.edit().putInt("LAST_APP_OPENED", SmartHsaApplication.getInstance().hashCode()).apply();
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        timestampHolder().recordNow();
    }

    @Override
    protected void onDestroy() {
        if (sessionTimer != null) {
            sessionTimer.cancel();
        }
        super.onDestroy();
    }

    /** Called before the content is set; an activity changes its window here. */
    public void setupWindow() {
    }

    /** Finds the controller of the activity's nav host. */
    public abstract NavController createNavController();

    /** Called once the nav controller exists. */
    public void registerNavigationListener() {
    }

    /** Whether the signed-in session has run out; the activities of a session say when. */
    public boolean isSessionExpired() {
        return false;
    }

    /** Whether the user must sign in again before going on. */
    public boolean isLockRequired() {
        return false;
    }

    public NavController getNavController() {
        if (navController == null) {
            navController = createNavController();
            registerNavigationListener();
        }
        return navController;
    }

    private <T> T get(Class<T> type) {
        return ComponentCallbackExtKt.getKoin(this).get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    public final DeviceParametersProvider deviceParameters() {
        return get(DeviceParametersProvider.class);
    }

    public final TimestampHolder timestampHolder() {
        return get(TimestampHolder.class);
    }

    /** Checks the session every minute while it runs, and signs out once it has expired. */
    public final CountDownTimer sessionTimer() {
        if (sessionTimer == null) {
            sessionTimer = new CountDownTimer(SESSION_TIMER_MILLIS, SESSION_CHECK_MILLIS) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (isSessionExpired()) {
                        cancel();
                        logout();
                    }
                }

                @Override
                public void onFinish() {
                    start();
                }
            };
        }
        return sessionTimer;
    }

    /** The analytics logger of this activity's scope. */
    public final NavController2 getAnalytics() {
        return ViewHelpers.getActivityScope(this).get(NavController2.class);
    }

    public final NavController2 analytics() {
        return getAnalytics();
    }

    // The analytics logger under the other names its callers use.
    public final NavController2 navController() {
        return getAnalytics();
    }

    public final NavController2 getTracker() {
        return getAnalytics();
    }

    public final NavController2 getAnalyticsTracker() {
        return getAnalytics();
    }

    public final NavController2 analyticsTracker() {
        return getAnalytics();
    }

    public final NavController2 getAnalyticsManager() {
        return getAnalytics();
    }

    public final NavController2 getAnalyticsController() {
        return getAnalytics();
    }

    public final NavController2 getAnalyticsClient() {
        return getAnalytics();
    }

    public final NavController2 analyticsService() {
        return getAnalytics();
    }

    public final boolean isInBackStack(int destinationId) {
        try {
            getNavController().getBackStackEntry(destinationId);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    public final boolean hasDestinationInBackStack(int destinationId) {
        return isInBackStack(destinationId);
    }

    /** Shows the header's back button while there is a screen to go back to. */
    public void updateNavigation() {
        View back = findViewById(R.id.back_button);
        // The first destination is reported while the controller is still being created.
        if (back != null && navController != null) {
            back.setVisibility(navController.getPreviousBackStackEntry() != null ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public final void resetOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    public final void navigate(int destinationId, Bundle args, boolean animated, Function1<? super NavOptions.Builder, Unit> options) {
        getNavController().navigate(destinationId, args, ViewExtensionsKt.buildNavOptions(animated, options));
    }

    public final void navigate(int destinationId) {
        navigate(destinationId, null, true, null);
    }

    /** Opens the step that asks for the location permission, in the graph this activity shows. */
    public final void navigateToLocationPermission() {
        navigate(R.id.find_location_fragment);
    }

    public final void navigate(int destinationId, Bundle args) {
        navigate(destinationId, args, true, null);
    }

    public final void navigate(int destinationId, Function1<? super NavOptions.Builder, Unit> options) {
        navigate(destinationId, null, true, options);
    }

    /** navigate with the arguments whose bit is set in mask left at their defaults. */
    public static void navigate$default(SpinnerController<?> activity, int destinationId, Bundle args, boolean animated,
                                        Function1<? super NavOptions.Builder, Unit> options, int mask, Object marker) {
        if ((mask & 2) != 0) {
            args = null;
        }
        if ((mask & 4) != 0) {
            animated = true;
        }
        if ((mask & 8) != 0) {
            options = null;
        }
        activity.navigate(destinationId, args, animated, options);
    }

    public static void navigate(SpinnerController<?> activity, int destinationId, Bundle args, boolean animated,
                                Function1<? super NavOptions.Builder, Unit> options, int mask, Object marker) {
        navigate$default(activity, destinationId, args, animated, options, mask, marker);
    }

    public static void navigateWithDefaults(SpinnerController<?> activity, int destinationId, Bundle args, boolean animated,
                                            Function1<? super NavOptions.Builder, Unit> options, int mask, Object marker) {
        navigate$default(activity, destinationId, args, animated, options, mask, marker);
    }

    public static void navigateWithOptions(SpinnerController<?> activity, int destinationId, Bundle args, boolean animated,
                                           Function1<? super NavOptions.Builder, Unit> options, int mask, Object marker) {
        navigate$default(activity, destinationId, args, animated, options, mask, marker);
    }

    public static void navigate(SpinnerController<?> activity, int destinationId) {
        activity.navigate(destinationId);
    }

    public final boolean navigateUp() {
        return getNavController().navigateUp();
    }

    public final boolean popBack() {
        return getNavController().popBackStack();
    }

    /** Goes back to the home screen, or opens it when it is not on the stack. */
    public final void navigateHome() {
        if (!getNavController().popBackStack(R.id.home_fragment, false)) {
            navigate(R.id.home_fragment);
        }
    }

    public final void closeScreen() {
        onBackPressed();
    }

    /** Puts a fragment over the activity's content; the nav host keeps its screens. */
    public final void replaceFragment(Fragment fragment, boolean addToBackStack) {
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    /** Opens the screen of a menu item, whose id is its destination's. */
    public final void selectMenuItem(int itemId, Bundle args, boolean animated, Function1<? super NavOptions.Builder, Unit> options) {
        navigate(itemId, args, animated, options);
    }

    public static void selectMenuItem$default(SpinnerController<?> activity, int itemId, Bundle args, boolean animated,
                                              Function1<? super NavOptions.Builder, Unit> options, int mask, Object marker) {
        if ((mask & 2) != 0) {
            args = null;
        }
        if ((mask & 4) != 0) {
            animated = true;
        }
        if ((mask & 8) != 0) {
            options = null;
        }
        activity.selectMenuItem(itemId, args, animated, options);
    }

    /** The spinner whose adding is committed but not yet run, or null. */
    private Fragment queuedSpinner;

    public final void showSpinner() {
        if (getSupportFragmentManager().findFragmentByTag(SPINNER_TAG) == null && queuedSpinner == null) {
            // Committed, not run at once: a screen may ask for it while its own creation is a
            // transaction the fragment manager is running.
            Fragment spinner = new LoadingSpinnerFragment();
            queuedSpinner = spinner;
            getSupportFragmentManager().beginTransaction().add(spinner, SPINNER_TAG)
                .runOnCommit(() -> {
                    if (queuedSpinner == spinner) {
                        queuedSpinner = null;
                    }
                })
                .commitAllowingStateLoss();
        }
    }

    public final void hideSpinner() {
        Fragment spinner = getSupportFragmentManager().findFragmentByTag(SPINNER_TAG);
        if (spinner instanceof DialogFragment) {
            ((DialogFragment) spinner).dismissAllowingStateLoss();
        } else if (queuedSpinner != null) {
            // Removed right after its queued adding.
            getSupportFragmentManager().beginTransaction().remove(queuedSpinner).commitAllowingStateLoss();
        }
        queuedSpinner = null;
    }

    public final void showProgress() {
        showSpinner();
    }

    public final void hideProgress() {
        hideSpinner();
    }

    public final void showLoading() {
        showSpinner();
    }

    public final void hideLoading() {
        hideSpinner();
    }

    /** Shows the spinner while loading, hides it otherwise. */
    public final void setLoading(boolean loading) {
        if (loading) {
            showSpinner();
        } else {
            hideSpinner();
        }
    }

    /** Shows a dialog fragment; a dialog that is not cancelable must be answered. */
    public final void showDialog(DialogFragment dialog, boolean cancelable) {
        dialog.setCancelable(cancelable);
        getSupportFragmentManager().beginTransaction().add(dialog, dialog.getClass().getName()).commitAllowingStateLoss();
    }

    public final void showDialog(DialogFragment dialog) {
        showDialog(dialog, true);
    }

    public final void showDialogFragment(DialogFragment dialog, boolean cancelable) {
        showDialog(dialog, cancelable);
    }

    public final void show(DialogFragment dialog) {
        showDialog(dialog, true);
    }

    public final void show(int messageId) {
        showMessage(messageId);
    }

    public final void show(Throwable error) {
        showError(error);
    }

    public static void show$default(SpinnerController<?> activity, DialogFragment dialog, boolean cancelable, int mask, Object marker) {
        showDialog(activity, dialog, cancelable, mask, marker);
    }

    public static void showDialog(SpinnerController<?> activity, DialogFragment dialog, boolean cancelable, int mask, Object marker) {
        if ((mask & 2) != 0) {
            cancelable = true;
        }
        activity.showDialog(dialog, cancelable);
    }

    public final void showMessage(String message) {
        showMessage(message, null);
    }

    public final void showMessage(int messageId) {
        showMessage(getString(messageId));
    }

    /** Shows a message with an OK button; onDismiss, when given, runs once it is closed. */
    public final void showMessage(String message, Function0<Unit> onDismiss) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .setOnDismissListener(dialog -> {
                    if (onDismiss != null) {
                        onDismiss.invoke();
                    }
                })
                .show();
    }

    /** The text the user sees for a failed call: the server's description, else a general one. */
    public final String errorMessage(Throwable error) {
        String message = error instanceof ApiException ? error.getMessage() : null;
        return message == null || message.trim().isEmpty() ? getString(R.string.unknown_error_message) : message;
    }

    public final void showError(Throwable error) {
        showMessage(errorMessage(error));
    }

    public final void showError(Throwable error, Function0<Unit> onDismiss) {
        showMessage(errorMessage(error), onDismiss);
    }

    public final void showError(String message) {
        showMessage(message);
    }

    public final void showError(int messageId) {
        showMessage(messageId);
    }

    public final void showError() {
        showMessage(R.string.unknown_error_message);
    }

    // The error display under the other names its callers use.
    public final void handleError(Throwable error) {
        showError(error);
    }

    /** Shows the error; onDismiss, when given, runs with no argument once it is closed. */
    public final void handleError(Throwable error, Function1<Object, ?> onDismiss) {
        showError(error, onDismiss == null ? null : () -> {
            onDismiss.invoke(null);
            return Unit.INSTANCE;
        });
    }

    public final void handleApiError(Throwable error) {
        showError(error);
    }

    public final void handleApiError(Throwable error, Function1<Object, ?> onDismiss) {
        handleError(error, onDismiss);
    }

    public final void handleApiException(Throwable error) {
        showError(error);
    }

    public final void errorDialog(Throwable error) {
        showError(error);
    }

    public final void showErrorMessage(int messageId) {
        showError(messageId);
    }

    public final void showExceptionToast(Throwable error) {
        android.widget.Toast.makeText(this, errorMessage(error), android.widget.Toast.LENGTH_LONG).show();
    }

    /** Hides the keyboard when a search starts or its result is picked. */
    public final void prepareSearch() {
        hideKeyboard();
    }

    public final void closeSearch() {
        hideKeyboard();
    }

    public static void showError(SpinnerController<?> activity, Throwable error) {
        activity.showError(error);
    }

    public final void hideKeyboard() {
        View focus = getCurrentFocus();
        hideSoftwareKeyboard(focus != null ? focus : getWindow().getDecorView());
    }

    public final void hideSoftwareKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public final void showSoftwareKeyboard(View view) {
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Ends the session and returns to sign-in, which clears what the session stored. */
    public final void logout() {
        DeviceParametersProvider parameters = deviceParameters();
        parameters.userInfo = null;
        Intent intent = new Intent(this, ActivityLogin.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    public final void signOut() {
        logout();
    }

    /** Tells that a permission was denied for good, and offers the app's settings page. */
    public final void handlePermissionDenied(int requestCode) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.permission_denied_message)
                .setNegativeButton(R.string.cancel, new DialogClickListener((BaseActivity<?>) this, 0))
                .setPositiveButton(R.string.app_settings, new DialogClickListener((BaseActivity<?>) this, 1))
                .show();
    }

    /** Called when the permission dialog is closed, or the user is back from the settings. */
    public void onPermissionDialogDismissed() {
    }
}
