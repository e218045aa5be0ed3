/*
 * Keeps one RSA key pair in the Android key store. Strings are encrypted with its public key and
 * decrypted only through a cipher that a biometric prompt has unlocked. ensureKey creates the pair
 * on first use, and the other key operations call it first. createBiometricCrypto puts the shared
 * cipher in decrypt mode for the prompt, and decrypt takes the cipher the prompt hands back.
 */
package app.ui

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.biometric.BiometricPrompt
import app.ui.support.v
import app.ui.support.w
import com.zenrador.fismobile.SmartHsaApplication
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.KeySpec
import java.security.spec.MGF1ParameterSpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

object KeyStoreCrypto {
    /**
     * The alias text comes from the string form of the application class's Package object.
     */
    private val keyAlias = "keys_" + SmartHsaApplication::class.java.getPackage()
    private val cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
    private val keyStore = KeyStore.getInstance("AndroidKeyStore")

    /** Deletes this app's key from the key store. */
    fun deleteKey() {
        keyStore.load(null)
        keyStore.deleteEntry(keyAlias)
    }

    fun ensureKey() {
        keyStore.load(null);
        val secretKey = keyStore.getKey(keyAlias, null);
        // A pair is generated only when no key is stored under the alias, so an existing pair, and
        // text encrypted with it, survives repeated calls.
        if (secretKey == null) {
            val keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");
            val builder = KeyGenParameterSpec.Builder(keyAlias, KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_ENCRYPT)
                .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                .setUserAuthenticationRequired(true);
            // On SDK levels above M, enrolling a new biometric invalidates the key, and text
            // encrypted before that can no longer be decrypted.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) builder.setInvalidatedByBiometricEnrollment(true);
            val keyGenParamSpec = builder.build();
            keyPairGenerator.initialize(keyGenParamSpec);
            keyPairGenerator.generateKeyPair();
        }
    }

    /**
     * Throws when the key cannot serve a biometric sign-in, for instance once a new biometric
     * enrollment has invalidated it; a missing key is created first.
     */
    fun verifyKey() {
        createBiometricCrypto()
    }

    fun createBiometricCrypto(): BiometricPrompt.CryptoObject {
        ensureKey()
        val key: PrivateKey = keyStore.getKey(keyAlias, null) as PrivateKey
        // The CryptoObject wraps the object-wide cipher, which is the same instance that encrypt
        // re-initializes.
        cipher.init(Cipher.DECRYPT_MODE, key)
        return BiometricPrompt.CryptoObject(cipher)
    }

    fun decrypt(encodedString: String, cipher: Cipher?): String? {
        try {
            v("Encoded base64 input string length: " + encodedString.length)
            val bytes = Base64.decode(encodedString, Base64.NO_WRAP)
            v("Decoded base64 input bytes length: " + bytes.size)
            // Any failure, including bad base64 or a null cipher reaching !!, returns null. The
            // plaintext bytes are read as UTF-8, as encrypt wrote them.
            return String(cipher?.doFinal(bytes)!!)
        } catch (e: Exception) {
            w("keystore error")
            return null;
        }
    }

    fun encrypt(s: String): String {
        v("Input string length: " + s.length)
        ensureKey()

        val publicKey = keyStore.getCertificate(keyAlias).publicKey
        // Rebuilding the public key from its X.509 encoding gives a key object from the default
        // provider instead of the key-store handle.
        var unrestricted = KeyFactory.getInstance(publicKey.algorithm);
        val keySpec: KeySpec = X509EncodedKeySpec(publicKey.encoded)
        val key: PublicKey = unrestricted.generatePublic(keySpec)

        // OAEP uses SHA-256 for the digest and SHA-1 for MGF1. With the default 2048-bit key this
        // allows at most 256 - 2*32 - 2 = 190 input bytes, and longer input makes doFinal throw.
        val oaepParams = OAEPParameterSpec(
            "SHA-256",
            "MGF1",
            MGF1ParameterSpec.SHA1,
            PSource.PSpecified.DEFAULT
        )
        cipher.init(Cipher.ENCRYPT_MODE, key, oaepParams);
        val inputKeyBytes = cipher.doFinal(s.toByteArray(Charsets.UTF_8));
        // NO_WRAP keeps the output on one line, matching decrypt's flags; a 256-byte result
        // becomes 344 characters.
        val base64 = Base64.encodeToString(inputKeyBytes, Base64.NO_WRAP);
        v("Input key bytes length: " + inputKeyBytes.size)
        v("Input key base64 length: " + base64.length)
        return base64;
    }
}
