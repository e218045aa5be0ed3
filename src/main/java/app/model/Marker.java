/*
 * Empty interface with no members; implementing it adds no methods.
 */
package app.model;

public interface Marker {}
