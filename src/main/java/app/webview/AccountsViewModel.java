/*
 * View model for account screens. It holds the accounts repository, the authentication provider
 * and a live-data state for one account. The user token and the username are each computed only on
 * first access through getUserToken or getUsername, from the provider's userToken and from the
 * service's user info, and then cached for the life of the view model. Later changes to either
 * source are therefore not seen through these getters.
 */
package app.webview;

import android.app.Application;

import com.zenrador.fismobile.model.account.Account;
import com.zenrador.fismobile.model.user.UserInfo;

import accountactivity2.AccountsRepository;

import app.quanotix.detail.StateLiveData;
import app.service.AuthenticationProvider;
import app.quanotix.detail.ServiceViewModel;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.LazyKt;

public final class AccountsViewModel extends ServiceViewModel {
    public final StateLiveData<Account> accountState;
    public final AccountsRepository accountsRepository;
    public final AuthenticationProvider authenticationProvider;
    public final Lazy userToken$delegate;
    public final Lazy username$delegate;

    /**
     * Lazy initializer for the token; it reads the provider's userToken field when getUserToken is
     * first called.
     */
    public final class UserTokenProvider extends Lambda implements Function0 {
        public UserTokenProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return AccountsViewModel.this.authenticationProvider.userToken;
        }
    }

    public final class UsernameProvider extends Lambda implements Function0 {
        public UsernameProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // When there is no user info yet, this yields null, and the lazy keeps that null for
            // every later call.
            UserInfo userInfo = AccountsViewModel.this.getService().userInfo;
            return userInfo == null ? null : userInfo.getUsername();
        }
    }

    public AccountsViewModel(Application application, AuthenticationProvider authenticationProvider, AccountsRepository accountsRepository) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "app");
        Intrinsics.checkNotNullParameter(authenticationProvider, "authenticationProvider");
        Intrinsics.checkNotNullParameter(accountsRepository, "accountsRepository");
        this.authenticationProvider = authenticationProvider;
        this.accountsRepository = accountsRepository;
        // Creating the lazies here runs neither provider; each one runs once, on the first read of
        // its value.
        this.username$delegate = LazyKt.lazy(new UsernameProvider());
        this.userToken$delegate = LazyKt.lazy(new UserTokenProvider());
        this.accountState = createMutableLiveData();
    }

    public final String getUserToken() {
        return (String) userToken$delegate.getValue();
    }

    public final String getUsername() {
        return (String) username$delegate.getValue();
    }
}
