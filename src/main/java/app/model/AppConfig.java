package app.model;

/**
 * The configuration a ConfigHolder carries; the holder reads none of its members.
 */
public final class AppConfig {
}
