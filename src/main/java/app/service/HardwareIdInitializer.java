/*
 * Produces the device identifier for DeviceParametersProvider's lazy holder. Normally this is the
 * "android_id" secure setting. If reading that setting throws, it falls back to a UUID kept in
 * CredentialStore.appSettings.
 */
package app.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import app.ui.CredentialStore;

import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HardwareIdInitializer extends Lambda implements Function0 {
    public final Context context;

    public HardwareIdInitializer(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public Object invoke() {
        String hardwareId;
        try {
            // Only an exception from this read leads to the fallback.
            hardwareId = Settings.Secure.getString(this.context.getContentResolver(), "android_id");
        } catch (Exception e) {
            // Falls back to a random UUID kept in the preferences
            SharedPreferences preferences = CredentialStore.appSettings;
            Intrinsics.checkNotNullParameter(preferences, "preferences");
            Intrinsics.checkNotNullParameter("hardware_uuid", "key");
            // A value already stored under "hardware_uuid" is returned as it is. Only when that
            // key is absent is a new random UUID created and written through storeEncrypted.
            hardwareId = preferences.getString("hardware_uuid", null);
            if (hardwareId == null) {
                hardwareId = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(hardwareId, "randomUUID().toString()");
                CredentialStore.storeEncrypted(preferences, "hardware_uuid", hardwareId);
            }
        }
        return hardwareId;
    }
}
