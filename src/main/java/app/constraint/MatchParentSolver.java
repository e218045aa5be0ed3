/*
 * Pins the edges of a widget that matches its parent directly into the linear system, one axis at
 * a time, and records the resulting position and size on the widget. An axis is handled only if
 * the container does not wrap content on it and the widget matches its parent on it. Both
 * resolution markers are first reset to -1 and then set to 2 for each axis that gets fixed.
 * hasFlag is a plain bit-mask test.
 */
package app.constraint;

import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

public class MatchParentSolver {

    public static boolean[] flags = new boolean[3];

    /**
     * Fixes the edges of a widget that matches its parent along every dimension
     * in which the parent does not wrap its content.
     */
    public static void applyMatchParent(ConstraintWidgetContainer container, LinearSystem system,
                                        ConstraintWidget widget) {
        // Cleared up front so that an axis not fixed here keeps the value -1.
        widget.mHorizontalResolution = -1;
        widget.mVerticalResolution = -1;
        if (container.mListDimensionBehaviors[0] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
            if (widget.mListDimensionBehaviors[0] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
                // Edges come from the margins against the container width. For example, width 300
                // with margins 10 and 20 gives left 10, right 280 and width 270. If the span falls
                // below mMinWidth, only the stored width is raised; the edge equalities keep the
                // computed values.
                int left = widget.mLeft.mMargin;
                int right = container.getWidth() - widget.mRight.mMargin;
                ConstraintAnchor mLeft = widget.mLeft;
                // Each anchor's solver variable is created and stored on the anchor before the
                // equalities below read it.
                mLeft.mSolverVariable = system.createObjectVariable(mLeft);
                ConstraintAnchor mRight = widget.mRight;
                mRight.mSolverVariable = system.createObjectVariable(mRight);
                system.addEquality(widget.mLeft.mSolverVariable, left);
                system.addEquality(widget.mRight.mSolverVariable, right);
                widget.mHorizontalResolution = 2;
                widget.mX = left;
                widget.mWidth = right - left;
                if (widget.mWidth < widget.mMinWidth) {
                    widget.mWidth = widget.mMinWidth;
                }
            }
        }
        if (container.mListDimensionBehaviors[1] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
            if (widget.mListDimensionBehaviors[1] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
                // Same scheme on the vertical axis, using the top and bottom margins against the
                // container height.
                int top = widget.mTop.mMargin;
                int bottom = container.getHeight() - widget.mBottom.mMargin;
                ConstraintAnchor mTop = widget.mTop;
                mTop.mSolverVariable = system.createObjectVariable(mTop);
                ConstraintAnchor mBottom = widget.mBottom;
                mBottom.mSolverVariable = system.createObjectVariable(mBottom);
                system.addEquality(widget.mTop.mSolverVariable, top);
                system.addEquality(widget.mBottom.mSolverVariable, bottom);
                // A baseline is pinned at top plus mBaselineDistance when that distance is
                // positive or the widget's visibility value is 8.
                if (widget.mBaselineDistance > 0 || widget.mVisibility == 8) {
                    ConstraintAnchor mBaseline = widget.mBaseline;
                    mBaseline.mSolverVariable = system.createObjectVariable(mBaseline);
                    system.addEquality(widget.mBaseline.mSolverVariable, widget.mBaselineDistance + top);
                }
                widget.mVerticalResolution = 2;
                widget.mY = top;
                widget.mHeight = bottom - top;
                if (widget.mHeight < widget.mMinHeight) {
                    widget.mHeight = widget.mMinHeight;
                }
            }
        }
    }

    public static final boolean hasFlag(int flag1, int flag2) {
        // True only when every bit of flag2 is set in flag1. hasFlag(6, 2) is true and hasFlag(4,
        // 2) is false; a flag2 of zero always gives true.
        return (flag1 & flag2) == flag2;
    }
}
