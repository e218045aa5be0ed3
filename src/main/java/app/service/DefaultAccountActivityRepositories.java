/*
 * Builds a LoginSessionState from three preferences held in CredentialStore: twoFaRsaStore,
 * twoFaTokenStore and twoAuthHeaderStore. They are passed to the base constructor in that order.
 */
package app.service;

import app.ui.CredentialStore;
import app.ui.Preference;

public final class DefaultAccountActivityRepositories extends LoginSessionState {
    public DefaultAccountActivityRepositories() {
        super((Preference) CredentialStore.twoFaRsaStore.getValue(),
                (Preference) CredentialStore.twoFaTokenStore.getValue(),
                (Preference) CredentialStore.twoAuthHeaderStore.getValue());
    }
}
