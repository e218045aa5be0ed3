/*
 * One-argument callback that leaves the account validation screen. It unboxes and ignores the
 * Integer it receives, navigates back once, and navigates back a second time when the screen's
 * arguments set popInclusive.
 */
package app.activityowner;

import app.ui.ViewExtensionsKt;

import com.zenrador.fismobile.fragment.profile.AccountValidationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class AccountValidationCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final /* synthetic */ AccountValidationFragment fragment;

    public AccountValidationCallback(AccountValidationFragment accountValidationFragment) {
        super(1);
        this.fragment = accountValidationFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Integer obj) {
        ((Number) obj).intValue();
        AccountValidationFragment accountValidationFragment = this.fragment;
        // Throws NullPointerException if the captured fragment is null.
        Objects.requireNonNull(accountValidationFragment);
        ViewExtensionsKt.navigateBack(accountValidationFragment);
        // go back one more step when the arguments ask for an inclusive pop
        if (accountValidationFragment.getArgs().popInclusive) {
            ViewExtensionsKt.navigateBack(accountValidationFragment);
        }
        return Unit.INSTANCE;
    }
}
