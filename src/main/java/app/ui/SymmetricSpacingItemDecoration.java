/*
 * Spacing decoration that uses one value for top and bottom and another for left and right.
 */
package app.ui;

public final class SymmetricSpacingItemDecoration extends SpacingItemDecoration2 {
    public SymmetricSpacingItemDecoration(int verticalSpacing, int horizontalSpacing) {
        super(verticalSpacing, horizontalSpacing, verticalSpacing, horizontalSpacing);
    }
}
