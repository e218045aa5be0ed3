/*
 * Keeps the app's saved usernames and per-user settings in SharedPreferences, encrypting both with
 * AesCipher before writing, and exposes lazily built Preference holders for session values such as
 * tokens and headers. getSavedUsernames and getUserSettings each migrate data found under an older
 * plain-JSON key into the encrypted key on first read, and drop the old key only after the
 * encrypted write succeeds. Settings live as one map from username to UserSettings, so every
 * change reads the whole map through allUserSettings, edits it and writes it back through
 * persistUserSettings. saveCredentials ties these together: it decides biometric use, builds or
 * updates the user's entry and, when biometrics are usable, moves the username to the end of the
 * saved list.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Base64
import androidx.biometric.BiometricManager
import androidx.core.content.edit
import app.ui.support.ViewHelpers
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.model.InternalCredentials
import com.zenrador.fismobile.model.SavedUsernames
import com.zenrador.fismobile.model.UserSettings
import com.zenrador.fismobile.model.user.UserInfo
import com.google.gson.Gson
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import com.google.gson.FieldNamingPolicy
import com.google.gson.reflect.TypeToken

object CredentialStore {

    private const val PREF_FILE_APP = "APPSETTINGS"
    private const val PREF_FILE_USER = "USERS_SETTINGS"
    private const val PREF_FILE_RATE = "RATE_US_HISTORY"
    private const val KEY_ENCRYPTED_CREDENTIALS = "ENCRYPTED_CREDENTIALS"
    private const val KEY_LEGACY_CREDENTIALS = "CREDENTIALS"
    private const val KEY_ENCRYPTED_USERS = "encrypted_users"
    private const val KEY_LEGACY_USERS = "user_ud"

    @JvmField
    val appSettings: SharedPreferences = SmartHsaApplication.getInstance()
        .getSharedPreferences(PREF_FILE_APP, Context.MODE_PRIVATE)

    @JvmField
    val userPreferences: SharedPreferences = SmartHsaApplication.getInstance()
        .getSharedPreferences("user_preferences", Context.MODE_PRIVATE)

    val userSettingsPrefs: SharedPreferences = SmartHsaApplication.getInstance()
        .getSharedPreferences(PREF_FILE_USER, Context.MODE_PRIVATE)

    val rateUsPrefs: SharedPreferences = SmartHsaApplication.getInstance()
        .getSharedPreferences(PREF_FILE_RATE, Context.MODE_PRIVATE)

    init {
        SmartHsaApplication.getInstance()
            .getSharedPreferences("APP_LAST_USAGE", Context.MODE_PRIVATE)
    }

    /**
     * Each holder is built on first access; all seven share userPreferences and differ only in key
     * and value type.
     */
    val userInfoStore: Lazy<Preference<UserInfo>> = lazy { Preference(userPreferences, "USER_INFO", UserInfo::class.java) }

    val accessTokenStore: Lazy<Preference<String>> = lazy { Preference(userPreferences, "ACCESS_TOKEN", String::class.java) }

    val authHeaderStore: Lazy<Preference<String>> = lazy { Preference(userPreferences, "AUTH_HEADER", String::class.java) }

    val rsaStore: Lazy<Preference<String>> = lazy { Preference(userPreferences, "RSA", String::class.java) }

    @JvmField
    val twoFaTokenStore: Lazy<Preference<String>> = lazy { Preference(userPreferences, "TWO_FA_ACCESS_TOKEN", String::class.java) }

    @JvmField
    val twoAuthHeaderStore: Lazy<Preference<String>> = lazy { Preference(userPreferences, "TWO_AUTH_HEADER", String::class.java) }

    @JvmField
    val twoFaRsaStore: Lazy<Preference<String>> = lazy { Preference(userPreferences, "TWO_FA_RSA", String::class.java) }

    fun markRateUsCompleted() {
        rateUsPrefs.edit {
            putBoolean("RATE_US_COMPLETED", true)
            apply()
        }
    }

    /**
     * Prefers the encrypted blob and migrates the legacy list only when that blob is absent; a
     * missing legacy list, failed decryption or empty plaintext all give an empty set.
     */
    fun getSavedUsernames(): SavedUsernames {
        val encryptedBlob = userPreferences.getString(KEY_ENCRYPTED_USERS, "")!!
        if (encryptedBlob.isEmpty()) {
            val legacy = userPreferences.getString(KEY_LEGACY_USERS, "")!!
            if (legacy.isEmpty()) {
                return SavedUsernames(LinkedHashSet())
            }
            val decoded = JsonSerializers.gson.fromJson<SavedUsernames>(legacy, object : TypeToken<SavedUsernames>() {}.type)
            if (decoded.mIdList.isNotEmpty()) {
                val ids = decoded.mIdList
                // Migration reverses the legacy order, so a stored [a, b, c] becomes [c, b, a];
                // lists of one entry are copied unchanged.
                val asList = if (ids.size <= 1) {
                    ids.toList()
                } else {
                    ids.toMutableList().also { it.reverse() }
                }
                val migrated = SavedUsernames(LinkedHashSet(asList))
                // The legacy key is removed only when the encrypted write succeeded, so a failed
                // encryption leaves the old list to be migrated again on the next read; the
                // migrated set is returned either way.
                if (persistUsernames(migrated)) {
                    userPreferences.edit {
                        remove(KEY_LEGACY_USERS)
                        apply()
                    }
                }
                return migrated
            }
            return SavedUsernames(LinkedHashSet())
        }
        val plain = AesCipher.decrypt(encryptedBlob) ?: return SavedUsernames(LinkedHashSet())
        if (plain.isEmpty()) {
            return SavedUsernames(LinkedHashSet())
        }
        return JsonSerializers.gson.fromJson(
            plain,
            object : TypeToken<SavedUsernames>() {}.type
        )
    }

    /**
     * Looks up one user in the map under the encrypted key, or, when that key is empty, in the
     * legacy map, which it migrates; gives null when the user has no entry.
     */
    fun getUserSettings(username: String, allowLegacy: Boolean = false): UserSettings? {
        val encrypted = userSettingsPrefs.getString(KEY_ENCRYPTED_CREDENTIALS, "")!!
        if (!encrypted.isEmpty()) {
            val cleartext = AesCipher.decrypt(encrypted)
            val parsed = cleartext?.let { parseSettingsMap(it)[username] }
            // Without allowLegacy, a failed decrypt or missing user gives null; with it, the
            // stored string itself is parsed as plain JSON, and any parse exception also gives
            // null.
            if (parsed != null || !allowLegacy) {
                return parsed
            }
            // Settings migrated from the legacy key are kept as plain JSON
            return try {
                parseSettingsMap(encrypted)[username]
            } catch (e: Exception) {
                null
            }
        }
        val legacyData = userSettingsPrefs.getString(KEY_LEGACY_CREDENTIALS, "")!!
        if (legacyData.isEmpty()) {
            return null
        }
        val type = UserSettingsMap().type
        // Legacy data is parsed with the field names as declared, not JsonSerializers.gson.
        val gson = com.google.gson.GsonBuilder().apply {
            setFieldNamingStrategy(FieldNamingPolicy.IDENTITY)
        }.create()
        // A legacy value that parses to JSON null becomes an empty map, so the migration below
        // still writes and the lookup returns null.
        val settingsMap = gson.fromJson<MutableMap<String, UserSettings>>(legacyData, type) ?: mutableMapOf()
        // Migration writes the map encrypted under the encrypted key and drops the legacy key only
        // after that write; the allowLegacy branch above reads plain JSON stored there earlier.
        if (persistUserSettings(settingsMap) != null) {
            userSettingsPrefs.edit {
                remove(KEY_LEGACY_CREDENTIALS)
                apply()
            }
        }
        return settingsMap[username]
    }

    fun getUserInfoHolder(): Preference<UserInfo> =
        userInfoStore.value

    @JvmStatic
    fun getUsernames(): List<String> =
        getSavedUsernames().mIdList.toList()

    /**
     * Builds a fresh mutable map on each access; a missing key or failed decrypt passes null JSON,
     * which Gson parses to null and parseSettingsMap turns into an empty map, so callers can edit
     * and persist the result directly.
     */
    val allUserSettings: MutableMap<String, UserSettings>
        get() {
            val blob = userSettingsPrefs.getString(KEY_ENCRYPTED_CREDENTIALS, null)
            return parseSettingsMap(blob?.let { AesCipher.decrypt(it) })
        }

    /**
     * Returns false without writing when encryption yields null; because the write uses apply,
     * true means the edit was queued rather than flushed to disk.
     */
    fun persistUsernames(users: SavedUsernames): Boolean {
        val json = JsonSerializers.gson.toJson(users)
        val cipherText = AesCipher.encrypt(json) ?: return false
        userPreferences.edit {
            putString(KEY_ENCRYPTED_USERS, cipherText)
            apply()
        }
        return true
    }

    fun parseSettingsMap(json: String?, gson: Gson = JsonSerializers.gson): MutableMap<String, UserSettings> {
        return gson.fromJson<MutableMap<String, UserSettings>>(json, UserSettingsMap().type) ?: mutableMapOf<String, UserSettings>()
    }

    /**
     * Gives null when encryption fails and Unit once the encrypted map is queued; callers test for
     * null to decide whether to drop legacy data.
     */
    fun persistUserSettings(settings: Map<String, UserSettings>): Unit? =
        AesCipher.encrypt(JsonSerializers.gson.toJson(settings))?.let {
        storeEncrypted(userSettingsPrefs, KEY_ENCRYPTED_CREDENTIALS, it)
    }

    @JvmStatic
    fun saveCredentials(context: Context, username: String, credentials: InternalCredentials?, rememberMe: Boolean) {
        // Biometric use needs rememberMe, a weak-biometric check reporting success, API 23 or
        // later, and KeyStoreCrypto.createBiometricCrypto finishing without an exception; any
        // exception there turns it off.
        val biometricAvailable = rememberMe &&
                BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                try {
                    KeyStoreCrypto.createBiometricCrypto()
                    true
                } catch (e: Exception) {
                    false
                }

        // With null credentials an existing entry only has useBiometric updated; otherwise, or
        // with no stored entry, a new entry is encrypted. Example: null credentials and no entry
        // encrypt an empty InternalCredentials with useBiometric false.
        val previous = if (credentials == null) allUserSettings[username] else null
        val updatedEntry = previous?.copy(useBiometric = biometricAvailable)
            ?: encryptUserCredentials(credentials ?: InternalCredentials(""), credentials != null && biometricAvailable)
        // A null entry from failed encryption leaves the stored map untouched.
        updatedEntry?.let {
            val settingsMap = allUserSettings
            settingsMap[username] = it
            persistUserSettings(settingsMap)
        }

        if (biometricAvailable) {
            markUsernameLastUsed(username)
        }
    }

    /**
     * Does nothing when username is null or not in the list; otherwise writes the shortened list,
     * then deletes that user's settings.
     */
    fun removeUsername(username: String?, users: SavedUsernames = getSavedUsernames()) {
        if (username == null || !users.mIdList.remove(username)) {
            return
        }
        persistUsernames(users)
        removeUserSettings(username)
    }

    /**
     * Removing then re-adding moves the name to the end of an insertion-ordered set, or appends it
     * if new: [a, b, c] with b gives [a, c, b].
     */
    fun markUsernameLastUsed(username: String): Boolean {
        val users = getSavedUsernames()
        users.mIdList.remove(username)
        users.mIdList.add(username)
        return persistUsernames(users)
    }

    @JvmStatic
    fun removeUserSettings(username: String): Unit? {
        val settings = allUserSettings
        settings.remove(username) ?: return null
        return persistUserSettings(settings)
    }

    /**
     * Encrypts the credentials JSON with AES/CBC under KeystoreCrypto.secretKey; the cipher
     * generates an IV on init, which is Base64-encoded and passed through KeyStoreCrypto.encrypt
     * to form the entry's first field, while the Base64 ciphertext forms the second.
     */
    private fun encryptUserCredentials(credentials: InternalCredentials, enableBiometric: Boolean): UserSettings? {
        val plainPayload = JsonSerializers.gson.toJson(credentials)
        return try {
            val aesKey = KeystoreCrypto.secretKey()
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            cipher.init(Cipher.ENCRYPT_MODE, aesKey)
            val iv = cipher.parameters.getParameterSpec(IvParameterSpec::class.java).iv
            val encodedKey = KeyStoreCrypto.encrypt(Base64.encodeToString(iv, Base64.NO_WRAP))
            val payloadBytes = plainPayload.toByteArray(Charsets.UTF_8)
            val encodedPayload = Base64.encodeToString(cipher.doFinal(payloadBytes), Base64.NO_WRAP)
            UserSettings(encodedKey, encodedPayload, enableBiometric)
        } catch (t: Exception) {
            KeystoreCrypto.recordError(t)
            ViewHelpers.requireNonNullReceiverAlt(KeystoreCrypto, "Error while encryption")
            null
        }
    }

    @JvmStatic
    fun storeEncrypted(sharedPreferences: SharedPreferences, key: String, value: String) =
        sharedPreferences.edit {
        putString(key, value)
        apply()
    }
}
