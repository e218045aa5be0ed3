/*
 * Keeps a list of child constraint widgets and passes the container's reset and solver-variable
 * reset down to them. resolveChildren walks the tree and recurses only into children that are
 * themselves containers.
 */
package app.constraint;

import java.util.ArrayList;

import androidx.constraintlayout.core.Cache;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

public class ContainerWidget extends ConstraintWidget {

    public ArrayList<ConstraintWidget> children = new ArrayList<>();

    @Override
    public void reset() {
        // Children are dropped before the inherited reset, so later solver resets and
        // resolveChildren calls reach no former children.
        children.clear();
        super.reset();
    }


    @Override
    public void resetSolverVariables(Cache cache) {
        // The container resets its own solver variables first, then each child's with the same
        // cache, in list order.
        super.resetSolverVariables(cache);
        int count = children.size();
        for (int i = 0; i < count; i++) {
            ConstraintWidget widget = children.get(i);
            widget.resetSolverVariables(cache);
        }
    }

    /**
     * Calls resolveChildren on every child that is itself a container.
     */
    public void resolveChildren() {
        // A null list returns at once. Children that are not containers are skipped, and nested
        // containers are visited depth first.
        if (children == null) return;
        int numChildren = children.size();
        for (int i = 0; i < numChildren; i++) {
            ConstraintWidget widget = children.get(i);
            if (widget instanceof ContainerWidget) {
                ((ContainerWidget) widget).resolveChildren();
            }
        }
    }
}
