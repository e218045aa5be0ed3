/*
 * Supplies device and user parameters. The hardware id, tpa id and IP address are each computed on
 * first access through Kotlin lazy holders. The current user info is assigned from outside, and
 * requireUserInfo, which currentUser also goes through, throws when it is absent.
 */
package app.service;

import android.annotation.SuppressLint;
import android.content.Context;

import com.zenrador.fismobile.model.user.UserInfo;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("HardwareIds")
public final class DeviceParametersProvider {

    /**
     * Null until assigned; hasUserInfo tests for it without throwing.
     */
    public UserInfo userInfo;

    public final Lazy hardwareIdLazy;
    public final Lazy tpaIdLazy;
    public final Lazy ipAddressLazy;

    public DeviceParametersProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Only the hardware id initializer needs the context; the other two initializers are
        // shared singletons. Kotlin's default lazy is synchronized, so concurrent first reads run
        // each initializer once and share its value.
        hardwareIdLazy = kotlin.LazyKt.lazy(new HardwareIdInitializer(context));
        tpaIdLazy = kotlin.LazyKt.lazy(TpaIdInitializer.INSTANCE);
        ipAddressLazy = kotlin.LazyKt.lazy(IpAddressInitializer.INSTANCE);
    }

    public final String getHardwareId() {
        Object value = hardwareIdLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-hardwareId>(...)");
        return (String) value;
    }

    public final String getTpaId() {
        Object value = tpaIdLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tpaId>(...)");
        return (String) value;
    }

    /**
     * IpAddressInitializer returns an empty string, not null, when it finds no usable address.
     */
    public final String getIpAddress() {
        return (String)ipAddressLazy.getValue();
    }

    public final boolean hasUserInfo() {
        return userInfo != null;
    }

    /** The signed-in user; see requireUserInfo. */
    public final UserInfo currentUser() {
        return requireUserInfo();
    }

    /**
     * The exception message is the only signal a caller gets that the user info was never set.
     */
    public final UserInfo requireUserInfo() {
        UserInfo info = userInfo;
        if (info == null) throw new IllegalStateException("User info must be present");
        return info;
    }
}
