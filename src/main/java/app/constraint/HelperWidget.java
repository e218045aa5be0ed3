package app.constraint;

import java.util.ArrayList;

import grouping.DependencyCollector;
import grouping.ParametersProvider;

public class HelperWidget extends ConstraintWidget implements Solvable {

    /**
     * Widgets handled by this helper
     */
    public ConstraintWidget[] widgets = new ConstraintWidget[4];
    public int widgetCount = 0;

    /**
     * All widgets are added to the provider before any dependencies are collected, so each collect
     * call sees the full set. Slots at or past widgetCount are ignored.
     */
    public void resolveWidgets(ArrayList<ParametersProvider> providers, int level, ParametersProvider parametersProvider) {
        for (int i = 0; i < widgetCount; i++) {
            parametersProvider.add(widgets[i]);
        }
        for (int i = 0; i < widgetCount; i++) {
            DependencyCollector.collect(widgets[i], level, providers, parametersProvider);
        }
    }

    @Override
    public void applyToContainer(ConstraintWidgetContainer constraintWidgetContainer) {
    }
}
