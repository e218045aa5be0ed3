/*
 * Models a line with one anchor, which the linear solver places by a begin offset, an end offset,
 * a percentage of the parent, or a value fixed directly. The orientation picks the anchor: left
 * for vertical, top for horizontal. Every anchor slot then points at that one anchor, so lookups
 * and solver passes all see it. addToSolver writes the constraints, and updateFromSolver reads the
 * solved anchor back as a zero-thickness line spanning the parent. setGuidePosition raises
 * needsUpdate, which makes the next addToSolver pin the fixed value and then clear the flag.
 */
package app.constraint;

import androidx.constraintlayout.core.ArrayRow;
import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.SolverVariable;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

/**
 * A Guideline is a line one can use as an anchor.
 * <p>
 * See {@link ConstraintAnchor}
 * </p>
 */
public class Guideline extends ConstraintWidget {

    /**
     * Set by setGuidePosition and cleared by addToSolver once the fixed value is written. While it
     * is set, the widget reports itself resolved on both axes.
     */
    public boolean needsUpdate;
    /**
     * The value -1 marks each of these three modes as unused. addToSolver tests guideBegin, then
     * guideEnd, then guidePercent, so the first one not equal to -1 wins.
     */
    public float guidePercent = -1;
    public int guideBegin = -1;
    public int guideEnd = -1;

    // The single anchor of this guideline: the left anchor when vertical, the top anchor when horizontal.
    public ConstraintAnchor anchor = mTop;

    // 1 for a vertical guideline, 0 for a horizontal one
    public int orientation = 0;



    @Override
    public void updateFromSolver(LinearSystem system, boolean optimized) {
        // Without a parent there is nothing to span, so the position is left unchanged.
        if (mParent == null) {
            return;
        }
        int begin = system.getObjectVariableValue(anchor);
        // For a vertical line, x is the solved anchor value, the height spans the parent and the
        // width is zero; horizontal swaps the axes. For example, a solved value of 120 in a parent
        // 400 high gives a vertical line at x 120 with height 400.
        if (orientation == 1) {
            mX = begin;
            mY = 0;
            setHeight(mParent.getHeight());
            setWidth(0);
        } else {
            mX = 0;
            mY = begin;
            setWidth(mParent.getWidth());
            setHeight(0);
        }
    }

    /**
     * Fixes the position of this guideline's anchor.
     *
     * @param margin the fixed value of the anchor
     */
    public void setGuidePosition(int margin) {
        anchor.setFinalValue(margin);

        // The flag makes the next addToSolver pin the anchor to this final value instead of using
        // the offset or percent modes.
        needsUpdate = true;
    }

    public Guideline() {
        // The inherited anchor list is replaced by the single anchor, and every mListAnchors slot
        // is aliased to it. Code that iterates the widget's anchors therefore only meets this one,
        // which starts as the top anchor for orientation 0.
        mAnchors.clear();
        mAnchors.add(anchor);
        int mAnchorsSize = mListAnchors.length;
        for (int i = 0; i < mAnchorsSize; i++) {
            mListAnchors[i] = anchor;
        }
    }

    @Override
    public boolean isResolvedHorizontally() {
        // Resolution on both axes simply follows whether a fixed position is pending.
        return needsUpdate;
    }

    @Override
    public boolean isResolvedVertically() {
        return needsUpdate;
    }

    /**
     * @param orientation 1 for vertical, 0 for horizontal
     */
    public void setOrientation(int orientation) {
        // If the orientation is unchanged, the method returns early and leaves the anchor and
        // lists untouched.
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        // Rebuilds the anchor list and slots just as the constructor does, but with the anchor
        // that matches the new orientation.
        mAnchors.clear();
        if (this.orientation == 1) {
            anchor = mLeft;
        } else {
            anchor = mTop;
        }
        mAnchors.add(anchor);
        int mAnchorsSize = mListAnchors.length;
        for (int i = 0; i < mAnchorsSize; i++) {
            mListAnchors[i] = anchor;
        }
    }


    @Override
    public boolean allowedInBarrier() {
        return true;
    }

    @Override
    public ConstraintAnchor getAnchor(ConstraintAnchor.Type anchorType) {
        // Only the side pair matching the orientation returns the anchor. Center, baseline and
        // NONE return null. A mismatched side, such as TOP on a vertical line, breaks out of the
        // switch and reaches the AssertionError.
        switch (anchorType) {
            case LEFT:
            case RIGHT: {
                if (orientation == 1) {
                    return anchor;
                }
            } break;
            case TOP:
            case BOTTOM: {
                if (orientation == 0) {
                    return anchor;
                }
            } break;
            case BASELINE:
            case CENTER:
            case CENTER_X:
            case CENTER_Y:
            case NONE: {
                return null;
            }
            default: {
                break;
            }
        }
        throw new AssertionError(anchorType.name());
    }

    @Override
    public void addToSolver(LinearSystem system, boolean optimized) {
        // The parent is cast to a ConstraintWidgetContainer. With no parent, nothing is added to
        // the system.
        ConstraintWidgetContainer parent = (ConstraintWidgetContainer) this.mParent;
        if (parent == null) {
            return;
        }
        // left and right start as the parent's horizontal edges and are swapped for top and bottom
        // on a horizontal line. The wrap-content check likewise reads the parent's behaviour on
        // the matching axis.
        ConstraintAnchor left = parent.getAnchor(ConstraintAnchor.Type.LEFT);
        ConstraintAnchor right = parent.getAnchor(ConstraintAnchor.Type.RIGHT);
        boolean isParentRelativePercentWidth = this.mParent != null && this.mParent.mListDimensionBehaviors[0] == DimensionBehaviour.WRAP_CONTENT;
        if (orientation == 0) {
            left = parent.getAnchor(ConstraintAnchor.Type.TOP);
            right = parent.getAnchor(ConstraintAnchor.Type.BOTTOM);
            isParentRelativePercentWidth = this.mParent != null && this.mParent.mListDimensionBehaviors[1] == DimensionBehaviour.WRAP_CONTENT;
        }
        // A pending fixed value takes priority and the anchor is pinned to it. When the parent
        // wraps content, strength-5 inequalities keep the line inside the parent's edges: begin
        // mode bounds only the far edge, end mode bounds both.
        if (needsUpdate && anchor.hasFinalValue()) {
            SolverVariable var = system.createObjectVariable(anchor);
            int cur = anchor.getFinalValue();
            system.addEquality(var, cur);
            if (guideBegin != -1) {
                if (isParentRelativePercentWidth) {
                    system.addGreaterThan(system.createObjectVariable(right), var, 0, 5);
                }
            } else if (guideEnd != -1) {
                if (isParentRelativePercentWidth) {
                    SolverVariable parentRight = system.createObjectVariable(right);
                    system.addGreaterThan(var, system.createObjectVariable(left), 0, 5);
                    system.addGreaterThan(parentRight, var, 0, 5);
                }
            }
            needsUpdate = false;
        } else if (guideBegin != -1) {
            SolverVariable var = system.createObjectVariable(anchor);
            system.addEquality(var, system.createObjectVariable(left), guideBegin,
                    8);
            if (isParentRelativePercentWidth) {
                system.addGreaterThan(system.createObjectVariable(right), var, 0, 5);
            }
        } else if (guideEnd != -1) {
            // End mode sets the anchor equal to the parent's end edge minus guideEnd. For example,
            // an end edge at 400 with a guideEnd of 16 gives 384.
            SolverVariable var = system.createObjectVariable(anchor);
            SolverVariable end = system.createObjectVariable(right);
            system.addEquality(var, end, -guideEnd,
                    8);
            if (isParentRelativePercentWidth) {
                system.addGreaterThan(var, system.createObjectVariable(left), 0, 5);
                system.addGreaterThan(end, var, 0, 5);
            }
        } else if (guidePercent != -1) {
            // Percent mode builds a raw row with coefficient -1 for the anchor and guidePercent
            // for the parent's end edge, and no constant term. This ties the line to that fraction
            // of the end edge: 0.25 of 400 gives 100.
            SolverVariable var = system.createObjectVariable(anchor);
            SolverVariable end = system.createObjectVariable(right);
            float p = guidePercent;
            ArrayRow row = system.createRow();
            row.variables.put(var, -1);
            row.variables.put(end, p);
            system.addConstraint(row);
        }
    }
}
