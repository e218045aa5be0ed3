package app.ui;

import com.zenrador.fismobile.model.UserSettings;

import java.util.Map;

/**
 * Fixes the generic argument to a map of settings keyed by string. The class adds no members of
 * its own.
 */
public final class UserSettingsMap extends k9.a_2<Map<String, UserSettings>> {
}
