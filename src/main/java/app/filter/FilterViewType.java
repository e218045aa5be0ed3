/*
 * The four kinds a filter row can be: select, currency, text and date.
 */
package app.filter;

public enum FilterViewType {
    SELECT,
    CURRENCY,
    TEXT,
    DATE
}
