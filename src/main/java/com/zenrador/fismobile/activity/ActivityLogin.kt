/*
 * Runs the login flow: a nav host of login screens, then the hand-off to the main activity.
 * onLoginSuccess updates the saved usernames and may show a biometrics dialog first; either way it
 * ends in launchMain. launchMain updates counters in shared preferences, stores the remember-user
 * choice, starts ActivityMain and finishes this activity. On creation the activity wipes stored
 * session data and loads the landing images.
 */
package com.zenrador.fismobile.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import androidx.biometric.BiometricManager
import androidx.core.app.ActivityCompat
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.biometrics.BiometricsConfirmationFragment
import app.challenge.login.LoginViewModel
import app.ui.CredentialStore
import app.ui.KeyStoreCrypto
import app.ui.setupStatusBar
import app.ui2.DestinationChangedListener
import app.ui2.ScreenClickListener
import app.ui2.SpinnerController
import app.ui2.BaseActivity
import app.ui2.StringComparator
import com.bpc.fismobile.R
import databinding.ActivityLoginBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ActivityLogin : BaseActivity<ActivityLoginBinding>(R.layout.activity_login) {

    val viewModel by viewModel<LoginViewModel>()
    /**
     * Set only in onCreate, so reading it earlier throws UninitializedPropertyAccessException. It
     * holds at most three images, or none when assets are unavailable.
     */
    lateinit var landingImages: List<Drawable>
    /**
     * When set, this takes over the back press entirely; completeSignUp clears it.
     */
    @JvmField var onBackCallback: ((ActivityLogin) -> Unit)? = null
    @JvmField val destinationsWithoutHeader = listOf(
        R.id.landing_fragment,
        R.id.sign_in_fragment,
        R.id.unable_to_register_fragment,
        R.id.two_factor_unable_proceed_fragment
    )

    override fun setupWindow() {
        setupStatusBar(window)
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun createNavController(): NavController {
        return Navigation.findNavController(this, R.id.login_content_container).also {
            it.addOnDestinationChangedListener(DestinationChangedListener(this))
        }
    }

    fun onLoginSuccess(username: String, rememberUsername: Boolean) {
        //Handle rememberUsername/savedUsernames here
        if (rememberUsername) CredentialStore.markUsernameLastUsed(username)
        else if (username in CredentialStore.getUsernames()) CredentialStore.removeUsername(username)

        //Check biometrics before storing.
        var shouldAskBiometrics = false
        if (rememberUsername) {
            val canUseBiometrics =
                BiometricManager.from(this)
                    .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS
            // The prompt needs both a usable weak biometric and API 23 or higher.
            shouldAskBiometrics = canUseBiometrics && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            if (shouldAskBiometrics) {
                try {
                    // If setting up the biometric key throws any exception, only the prompt is
                    // skipped, not the login.
                    KeyStoreCrypto.createBiometricCrypto()
                } catch (e: Exception) {
                    shouldAskBiometrics = false
                }

                //Only show if we haven't glossed it over yet
                shouldAskBiometrics = shouldAskBiometrics &&
                    CredentialStore.getUserSettings(username) == null
            }
        }
        if (!shouldAskBiometrics) {
            launchMain()
        } else {
            //Async flow, launch from UI
            val pop = BiometricsConfirmationFragment()
            // launchMain runs only once the dialog reports its result, so the main screen waits
            // for the user's choice.
            pop.onResult = this::launchMain
            showDialog(pop)
        }
    }

    fun launchMain() {
        val savedApp = CredentialStore.rateUsPrefs
        // When the stored version is below 2198, or absent and read as 0, every key here is
        // cleared and 2203 is written.
        if (savedApp.getInt("APP_VERSION", 0) < 2198) {
            val editor = savedApp.edit()
            editor.clear()
            editor.commit()

            editor.putInt("APP_VERSION", 2203)
            editor.apply()
        }

        val loginCount = savedApp.getInt("LOGIN_COUNT", 0)

        val loginEditor = savedApp.edit()
        loginEditor.putInt("LOGIN_COUNT", loginCount + 1)
        loginEditor.apply()

        loginEditor.apply()

        val notsaveuser = viewModel.rememberUser.get()
        val edito = CredentialStore.appSettings.edit()
        edito.putBoolean("SAVE_USER", notsaveuser)
        edito.apply()
        edito.apply()

        val intent =
            Intent(this, ActivityMain::class.java)
        startActivity(intent)
        overridePendingTransition(
            R.anim.nav_default_enter_anim,
            R.anim.nav_default_exit_anim
        )
        // Finishing right after the start keeps the login screen out of the back stack.
        finish()

    }

    /**
     * Back to the first screen of the login, with every screen after it dropped.
     */
    fun navBackToRoot() {
        navController.popBackStack(R.id.landing_fragment, false)
    }

    /**
     * After the sign-up the new user signs in; the sign-up screens are dropped.
     */
    fun completeSignUp() {
        onBackCallback = null
        // With inclusive set to false, the landing screen stays under sign-in and every screen
        // above it is dropped.
        navigate(R.id.sign_in_fragment) { it.setPopUpTo(R.id.landing_fragment, false) }
    }

    override fun onBackPressed() {
        // invoke returns Unit, which is not null, so the dispatcher runs only when no callback is
        // set.
        onBackCallback?.invoke(this) ?: onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding?.backButton?.setOnClickListener(ScreenClickListener(this))

        // Entering login wipes any user info, access tokens and RSA data left from before.
        CredentialStore.getUserInfoHolder()
            .clear()

        CredentialStore.accessTokenStore.value.clear()
        CredentialStore.rsaStore.value.clear()

        val assets: AssetManager? = assets
        landingImages = if (assets != null) {
            // The landing asset files are sorted with StringComparator, cut to the first three and
            // decoded; a null listing counts as empty.
            assets.list("landing")
                .orEmpty()
                .toList()
                .sortedWith(StringComparator<String>())
                .take(3)
                .map { name -> assets.open("landing/$name").use { Drawable.createFromStream(it, null) } }
        } else {
            emptyList()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // With empty results, any() is false, so first() is never reached. A denial goes to
        // handlePermissionDenied only when no rationale would be shown.
        if (grantResults.any { it == PackageManager.PERMISSION_DENIED } && !ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                permissions.first()
            )
        ) {
            handlePermissionDenied(requestCode)
        } else {
            when (requestCode) {
                801 -> launchMain()
                else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }
}
