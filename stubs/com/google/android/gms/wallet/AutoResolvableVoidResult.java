// Stand-in for the result type of a Google Pay save, whose library the registry does not serve;
// the stand-in client never produces one.
package com.google.android.gms.wallet;

public final class AutoResolvableVoidResult {
    private AutoResolvableVoidResult() {
    }
}
