/*
 * Three filter kinds, used by ProviderListAdapter as the keys of its active filters.
 */
package app.providers;

public enum FilterType {
    COST,
    QUALITY,
    DISTANCE;
}
