/*
 * Holds one mutable AppConfig reference and carries the Marker interface.
 */
package app.model;

public final class ConfigHolder implements Marker {
    public AppConfig config;
}
