/*
 * Three row kinds; ProviderListAdapter uses their ordinals as view types.
 */
package app.providers;

public enum ProviderItemType {
    PROVIDER_ITEM,
    PHARMACY_ITEM,
    PROCEDURE_ITEM;
}
