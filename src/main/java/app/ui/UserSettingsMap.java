/*
 * Gson type token that carries the generic type of a map from strings to UserSettings.
 */
package app.ui;

import com.zenrador.fismobile.model.UserSettings;

import java.util.Map;

public final class UserSettingsMap extends com.google.gson.reflect.TypeToken<Map<String, UserSettings>> {
}
