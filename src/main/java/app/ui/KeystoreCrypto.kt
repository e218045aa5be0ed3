package app.ui

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.util.Base64
import app.ui.support.logError
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

object KeystoreCrypto {
	private var keyStore: KeyStore? = null

	init {
		keyStore = KeyStore.getInstance("AndroidKeyStore")
		try {
			keyStore!!.load(null)
			ensureKey()
		} catch (e: Exception) {
			logError("keystore error")
		}
	}

	/**
	 * Decrypts a string with the key kept in the Android keystore.
	 * @param encryptedString a Base64 string containing the encrypted message to decrypt.
	 * @param iv a Base64 string containing the initialization vector.
	 * @return String or null.
	 */
	fun decrypt(encryptedString: String, iv: String): String? {
		try {
			val secretKey = getSecretKey()
			val c: Cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
			c.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(Base64.decode(iv, Base64.NO_WRAP)))
			return String(
				c.doFinal(
					Base64.decode(encryptedString, Base64.NO_WRAP)
				),
				Charset.defaultCharset()
			)
		} catch (e: Exception) {
			handleKeystoreError(e)
			logError("Error while decryption")
		}
		return null
	}

	@Throws(Exception::class)
	private fun ensureKey() {
		if (keyStore!!.getKey("aes_keys_com.bpc.fismobile", null) == null) {
			val builder = KeyGenParameterSpec.Builder(
				"aes_keys_com.bpc.fismobile",
				KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
			)
			val keyGen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
			keyGen.init(
				builder
					.setKeySize(256)!!
					.setBlockModes(KeyProperties.BLOCK_MODE_CBC)!!
					.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
					.build()
			)
			keyGen.generateKey()
		}
	}

	@Throws(Exception::class)
	private fun getSecretKey(): SecretKey {
		keyStore!!.load(null)
		ensureKey()
		return keyStore!!.getKey("aes_keys_com.bpc.fismobile", null) as SecretKey
	}

	/**
	 * The AES key kept in the Android keystore, created on first use.
	 */
	@Throws(Exception::class)
	fun secretKey(): SecretKey = getSecretKey()

	/**
	 * A key the keystore can no longer use removes the saved user settings and the key itself.
	 */
	fun recordError(e: Exception) = handleKeystoreError(e)

	private fun handleKeystoreError(e: Exception) {
		if (e is KeyPermanentlyInvalidatedException || e is InvalidAlgorithmParameterException) {
			// The key can no longer be used: remove the saved user settings and the key itself.
			try {
				CredentialStore.getUsernames().forEach {
					CredentialStore.removeUserSettings(it)
				}
				keyStore?.deleteEntry("aes_keys_com.bpc.fismobile")
			} catch (keystoreError: Exception) {
				logError("keystore error")
			}
		}
	}
}
