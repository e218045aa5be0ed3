/*
 * Immutable pair of the registration user info and an optional transition id, compared by value.
 * equals checks both fields with null-safe areEqual, and hashCode combines them with the usual 31
 * multiplier, counting a null transition as 0. toString prints both values. Because a null
 * transition is handled in each of these, responses without a transition compare and hash
 * consistently.
 */
package app.profile.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrador.fismobile.api.registration.ApiRegUserInfo;

import kotlin.jvm.internal.Intrinsics;

public final class TwoFaUserInfoResponse {
    @NonNull
    public final ApiRegUserInfo userInfo;

    @Nullable
    public final Integer outTransition;

    public TwoFaUserInfoResponse(@NonNull ApiRegUserInfo userinfo, @Nullable Integer outTransition) {
        this.userInfo = userinfo;
        this.outTransition = outTransition;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (! (other instanceof TwoFaUserInfoResponse)) return false;
        TwoFaUserInfoResponse that = (TwoFaUserInfoResponse)other;
        if (!Intrinsics.areEqual(this.userInfo, that.userInfo)) return false;
        if (!Intrinsics.areEqual(this.outTransition, that.outTransition)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int code = userInfo.hashCode() * 31;
        code += ((outTransition == null)? 0 : outTransition.hashCode());
        return code;
    }

    @Override
    public String toString() {
        ApiRegUserInfo ui = userInfo;
        Integer otr = outTransition;
        return "TwoFaUserinfoResponseInfo(userinfo=" + ui + ", outTransition=" + otr + ")";
    }
}
