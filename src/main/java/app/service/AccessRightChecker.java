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
        // Throws IllegalStateException through requireUserInfo when no user info is set.
        return m7.b_2.p(parametersProvider.requireUserInfo().getParticipantAccessRights(), accessRight);
    }
}
