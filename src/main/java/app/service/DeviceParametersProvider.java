package app.service;

import android.annotation.SuppressLint;
import android.content.Context;

import com.zenrador.fismobile.model.user.UserInfo;

import app.util.Lazy;
import app.util2.Intrinsics;

/**
 * Needed because HardwareIdInitializer reads the android_id secure setting.
 */
@SuppressLint("HardwareIds")
public final class DeviceParametersProvider {

    /**
     * Null until assigned from outside; use hasUserInfo or requireUserInfo rather than reading it
     * directly.
     */
    public UserInfo userInfo;

    public final Lazy hardwareIdLazy;
    public final Lazy tpaIdLazy;
    public final Lazy ipAddressLazy;

    public DeviceParametersProvider(Context context) {
        Intrinsics.e(context, "context");
        // Only the hardware id needs the context; the other two initializers are shared
        // singletons.
        hardwareIdLazy = e7.j_2.i(new HardwareIdInitializer(context));
        tpaIdLazy = e7.j_2.i(TpaIdInitializer.INSTANCE);
        ipAddressLazy = e7.j_2.i(IpAddressInitializer.INSTANCE);
    }

    public final String getHardwareId() {
        Object value = hardwareIdLazy.getValue();
        Intrinsics.d(value, "<get-hardwareId>(...)");
        return (String) value;
    }

    public final String getTpaId() {
        Object value = tpaIdLazy.getValue();
        Intrinsics.d(value, "<get-tpaId>(...)");
        return (String) value;
    }

    public final String getIpAddress() {
        return (String)ipAddressLazy.getValue();
    }

    public final boolean hasUserInfo() {
        return userInfo != null;
    }

    /**
     * Throws IllegalStateException when no user info has been set.
     */
    public final UserInfo requireUserInfo() {
        UserInfo info = userInfo;
        if (info == null) throw new IllegalStateException("User info must be present");
        return info;
    }
}
