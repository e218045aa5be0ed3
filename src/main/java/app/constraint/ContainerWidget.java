package app.constraint;

import java.util.ArrayList;

import solver.SolverCache;

public class ContainerWidget extends ConstraintWidget {

    public ArrayList<ConstraintWidget> children = new ArrayList<>();

    @Override
    public void reset() {
        // Children are dropped before the base reset runs.
        children.clear();
        super.reset();
    }


    @Override
    public void addChildrenToSolver(SolverCache cache) {
        // The widget adds its own entries first, then each child does the same recursively, in
        // list order.
        super.addChildrenToSolver(cache);
        int count = children.size();
        for (int i = 0; i < count; i++) {
            ConstraintWidget widget = children.get(i);
            widget.addChildrenToSolver(cache);
        }
    }

    /**
     * Calls resolveChildren on every child that is itself a container.
     */
    public void resolveChildren() {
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
