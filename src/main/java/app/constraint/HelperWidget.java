/*
 * Keeps a growable array of the widgets a helper manages and feeds them into widget grouping.
 * resolveWidgets first adds every managed widget to one group, then asks Grouping for each
 * widget's dependents at the given level.
 */
package app.constraint;

import java.util.ArrayList;
import java.util.Arrays;

import androidx.constraintlayout.core.widgets.analyzer.Grouping;
import androidx.constraintlayout.core.widgets.analyzer.WidgetGroup;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.core.widgets.Helper;

public class HelperWidget extends ConstraintWidget implements Helper {

    /**
     * Widgets handled by this helper
     */
    public ConstraintWidget[] widgets = new ConstraintWidget[4];
    /**
     * Only the first widgetCount slots hold widgets. Slots past it are null, both after growth and
     * after removeAllIds.
     */
    public int widgetCount = 0;

    public void resolveWidgets(ArrayList<WidgetGroup> providers, int level, WidgetGroup parametersProvider) {
        for (int i = 0; i < widgetCount; i++) {
            parametersProvider.add(widgets[i]);
        }
        for (int i = 0; i < widgetCount; i++) {
            Grouping.findDependents(widgets[i], level, providers, parametersProvider);
        }
    }

    @Override
    public void updateConstraints(ConstraintWidgetContainer constraintWidgetContainer) {
    }

    @Override
    public void add(ConstraintWidget widget) {
        // Self and null are ignored. Duplicates are not checked, so adding a widget twice stores
        // it twice.
        if (widget == this || widget == null) {
            return;
        }
        // Capacity doubles when full: the initial 4 slots become 8 on the fifth add.
        if (widgetCount + 1 > widgets.length) {
            widgets = Arrays.copyOf(widgets, widgets.length * 2);
        }
        widgets[widgetCount] = widget;
        widgetCount++;
    }

    @Override
    public void removeAllIds() {
        // Resets the count and nulls every slot, but keeps the grown array length.
        widgetCount = 0;
        Arrays.fill(widgets, null);
    }
}
