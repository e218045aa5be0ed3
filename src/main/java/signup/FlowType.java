/*
 * Two flow variants carried alongside a search-employee response.
 */
package signup;

public enum FlowType {
    PRIMARY,
    MODIFIED;
}
