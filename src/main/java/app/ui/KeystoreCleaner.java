/*
 * Stateless shared function object that ignores its argument and returns Unit.
 */
package app.ui;

import java.util.Iterator;

import app.ui.support.ViewHelpers;

// Deletes the key store entry and the settings of every stored user
public final class KeystoreCleaner implements kotlin.jvm.functions.Function1 {
    public static final KeystoreCleaner INSTANCE = new KeystoreCleaner();

    @Override
    public Object invoke(Object value) {
        KeyStoreCrypto crypto = KeyStoreCrypto.INSTANCE;
        // A failure to delete the key is only logged, so user settings are still cleared
        // afterward.
        try {
            crypto.deleteKey();
        } catch (Exception e) {
            ViewHelpers.log(crypto, "keystore error");
        }
        // Usernames are taken from CredentialStore once, and settings are removed for each name
        // while that collection is iterated.
        Iterator<String> iterator = CredentialStore.getUsernames().iterator();
        while (iterator.hasNext()) {
            CredentialStore.removeUserSettings(iterator.next());
        }
        return kotlin.Unit.INSTANCE;
    }
}
