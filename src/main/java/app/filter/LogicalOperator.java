/*
 * Declares two operators, AND and OR, with ordinals 0 and 1.
 */
package app.filter;

public enum LogicalOperator {
    AND,
    OR;
}
