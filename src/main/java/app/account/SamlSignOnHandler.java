/*
 * Lambda that opens a fixed external sign-on link through ExternalLinks in the fragment's activity
 * when invoked with 1; any other number does nothing. requireActivity throws if the fragment is
 * not attached to an activity.
 */
package app.account;

import androidx.fragment.app.FragmentActivity;

import app.ui.ExternalLinks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SamlSignOnHandler extends Lambda implements Function1{
    public final AccountDetailsFragment fragment;

    public SamlSignOnHandler(AccountDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public Object invoke(Object obj) {
        if (((Number) obj).intValue() == 1) {
            FragmentActivity act = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(act, "requireActivity()");
            ExternalLinks.openLink(act, "https://auth.sso.example/adfs/ls/IdpInitiatedSignOn.aspx?loginToRp=https://partner.example/saml2/idp/metadata");
        }
        return Unit.INSTANCE;
    }
}
