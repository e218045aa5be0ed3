/*
 * Answers whether the current user holds a given access right. Every public method here ends up in
 * hasAccessRight, which reads the user info from DeviceParametersProvider again on each call. That
 * user info must be set before any check.
 */
package app.service;

import com.zenrador.fismobile.api.user.AccessRight;

import kotlin.jvm.internal.Intrinsics;

public final class AccessRightChecker {

    public final DeviceParametersProvider parametersProvider;

    public AccessRightChecker(DeviceParametersProvider parametersProvider) {
        Intrinsics.checkNotNullParameter(parametersProvider, "parametersProvider");
        this.parametersProvider = parametersProvider;
    }

    public final boolean hasAccessRight(AccessRight accessRight) {
        Intrinsics.checkNotNullParameter(accessRight, "accessRight");
        // requireUserInfo throws IllegalStateException while the provider's userInfo is null, so a
        // check made then throws rather than returning false. Otherwise the result is what
        // AppUtils.hasAllBits returns for the user's participant access rights and this right's
        // code.
        return m7.AppUtils.hasAllBits(parametersProvider.requireUserInfo().getParticipantAccessRights(), accessRight.getCode());
    }

    // The same check under the names the screens call it by.
    public final boolean has(AccessRight accessRight) {
        return hasAccessRight(accessRight);
    }

    public final boolean hasAccess(AccessRight accessRight) {
        return hasAccessRight(accessRight);
    }

    public final boolean hasRight(AccessRight accessRight) {
        return hasAccessRight(accessRight);
    }

    public final boolean isGranted(AccessRight accessRight) {
        return hasAccessRight(accessRight);
    }

    public final boolean get(AccessRight accessRight) {
        return hasAccessRight(accessRight);
    }
}
