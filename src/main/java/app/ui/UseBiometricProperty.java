package app.ui;

import com.zenrador.fismobile.model.UserSettings;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Singleton property reference to UserSettings.useBiometric; get casts its receiver to
 * UserSettings, so any other receiver throws ClassCastException, and returns the getter's boolean
 * boxed.
 */
public final class UseBiometricProperty extends PropertyReference1Impl {
    public static final UseBiometricProperty INSTANCE = new UseBiometricProperty();

    public UseBiometricProperty() {
        super(UserSettings.class, "useBiometric", "getUseBiometric()Z", 0);
    }

    @Override
    public Object get(Object receiver) {
        return Boolean.valueOf(((UserSettings) receiver).getUseBiometric());
    }
}
