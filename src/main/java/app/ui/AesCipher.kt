/*
 * Encrypts and decrypts short strings with AES and Base64 without line wrapping, using a key
 * derived on each call by deriveKey. Any failure is logged and gives null instead of throwing.
 */
package app.ui

import android.util.Base64
import app.ui.support.logError
import java.nio.charset.Charset
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object AesCipher {
	/**
	 * This function is not very secure. It hard-codes the password.
	 */
	fun decrypt(encryptedUsername: String): String? =
		try {
			// The transformation names only the algorithm, so mode and padding come from the
			// provider's defaults.
			val cipher = Cipher.getInstance("AES")
			cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(deriveKey(), "AES"))
			String(
				cipher.doFinal(
					Base64.decode(encryptedUsername, Base64.NO_WRAP)
				),
				Charset.defaultCharset()
			)
		} catch (e: Exception) {
			logError("Error while decryption")
			null
		}

	/**
	 * This function is not very secure. It hard-codes the password.
	 */
	fun encrypt(username: String): String? =
		try {
			val keySpec = SecretKeySpec(deriveKey(), "AES")
			val cipher = Cipher.getInstance("AES")
			cipher.init(Cipher.ENCRYPT_MODE, keySpec)
			Base64.encodeToString(
				cipher.doFinal(username.toByteArray(Charsets.UTF_8)),
				Base64.NO_WRAP
			)
		} catch (e: Exception) {
			logError("Error while encryption")
			null
		}

	/**
	 * SHA-256 over a fixed prefix joined with ApiConfig.salt always yields 32 bytes, which makes
	 * an AES-256 key. The same salt gives the same key in encrypt and decrypt.
	 */
	fun deriveKey(): ByteArray = MessageDigest.getInstance("SHA-256").run {
		update(("com.bpc.fismobile" + ApiConfig.salt).toByteArray(Charsets.UTF_8))
		digest()
	}
}
