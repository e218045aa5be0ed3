package app.constraint;

import solver.SolverSystem;

/**
 * Resolves MATCH_PARENT widgets directly by fixing their anchors to values computed from the
 * container size.
 */
public class MatchParentSolver {

    public static boolean[] flags = new boolean[3];

    /**
     * Fixes the edges of a widget that matches its parent along every dimension
     * in which the parent does not wrap its content.
     */
    public static void applyMatchParent(ConstraintWidgetContainer container, SolverSystem system,
                                        ConstraintWidget widget) {
        // Both resolutions start at -1, so a dimension that is not matched here stays unresolved.
        // 2 marks a dimension fixed here.
        widget.horizontalResolution = -1;
        widget.verticalResolution = -1;
        if (container.dimensionBehaviours[0] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
            if (widget.dimensionBehaviours[0] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
                int left = widget.leftAnchor.margin;
                // Container width 500, left margin 10 and right margin 20 give left 10, right 480
                // and width 470.
                int right = container.getWidth() - widget.rightAnchor.margin;
                ConstraintAnchor mLeft = widget.leftAnchor;
                mLeft.solverVariable = system.createVariable(mLeft);
                ConstraintAnchor mRight = widget.rightAnchor;
                mRight.solverVariable = system.createVariable(mRight);
                system.addFixedValue(widget.leftAnchor.solverVariable, left);
                system.addFixedValue(widget.rightAnchor.solverVariable, right);
                widget.horizontalResolution = 2;
                widget.x = left;
                widget.width = right - left;
                // The clamp runs after the anchors are fixed. A widget raised to minWidth can end
                // up wider than the distance between its fixed edges.
                if (widget.width < widget.minWidth) {
                    widget.width = widget.minWidth;
                }
            }
        }
        if (container.dimensionBehaviours[1] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
            if (widget.dimensionBehaviours[1] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
                int top = widget.topAnchor.margin;
                int bottom = container.getHeight() - widget.bottomAnchor.margin;
                ConstraintAnchor mTop = widget.topAnchor;
                mTop.solverVariable = system.createVariable(mTop);
                ConstraintAnchor mBottom = widget.bottomAnchor;
                mBottom.solverVariable = system.createVariable(mBottom);
                system.addFixedValue(widget.topAnchor.solverVariable, top);
                system.addFixedValue(widget.bottomAnchor.solverVariable, bottom);
                // The baseline is fixed at top plus baselineDistance only when that distance is
                // positive or visibility is 8.
                if (widget.baselineDistance > 0 || widget.visibility == 8) {
                    ConstraintAnchor mBaseline = widget.baselineAnchor;
                    mBaseline.solverVariable = system.createVariable(mBaseline);
                    system.addFixedValue(widget.baselineAnchor.solverVariable, widget.baselineDistance + top);
                }
                widget.verticalResolution = 2;
                widget.y = top;
                widget.height = bottom - top;
                if (widget.height < widget.minHeight) {
                    widget.height = widget.minHeight;
                }
            }
        }
    }

    /**
     * True only when every bit of flag2 is set in flag1. A flag2 of 0 is always true.
     */
    public static final boolean hasFlag(int flag1, int flag2) {
        return (flag1 & flag2) == flag2;
    }
}
