/*
 * Holds a set of layout widgets treated as one group along an axis. measure sizes the group by
 * solving a ConstraintSystem for the widgets' parent container. Groups merge by moving their
 * widgets into a group with a given id. mergedGroupId, set by transferTo, is what mergeInto
 * matches on, and measure leaves a fresh results list with one entry per widget.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class WidgetGroup {
    public static int idCounter;
    public ArrayList widgets;
    public int groupId;
    public byte orientation;
    public ArrayList results;
    /**
     * -1 means there is no merge target, which mergeInto checks for.
     */
    public int mergedGroupId;

    public final void mergeInto(ArrayList list) {
        // The size is read before transferring, and transferTo never removes widgets from this
        // group, so only an already empty group is dropped from the list.
        int size = this.widgets.size();
        if (this.mergedGroupId != -1 && size > 0) {
            int i = 0;
            while (i < list.size()) {
                WidgetGroup other = (WidgetGroup) list.get(i);
                if (this.mergedGroupId == other.groupId) {
                    // orientation is passed as the axis, so 0 relinks horizontalGroup and any
                    // other value relinks verticalGroup.
                    transferTo(this.orientation, other);
                }
                i++;
            }
        }
        if (size == 0) {
            list.remove(this);
        }
    }

    public final int measure(ConstraintSystem system, int i) {
        ArrayList widgetList = this.widgets;
        // An empty group measures 0 without touching the system.
        if (widgetList.size() == 0) {
            return 0;
        }
        WidgetContainer widgetContainer = ((Widget) widgetList.get(0)).parent;
        system.reset();
        widgetContainer.layout(system, false);
        int j = 0;
        while (j < widgetList.size()) {
            Widget widget = (Widget) widgetList.get(j);
            widget.layout(system, false);
            j++;
        }
        // Axis 0 is horizontal and axis 1 vertical; MathUtils.solve runs first only when the
        // container has start padding (axis 0) or top padding (axis 1).
        if (i == 0 && widgetContainer.paddingStart > 0) {
            MathUtils.solve(widgetContainer, system, widgetList, 0);
        }
        if (i == 1 && widgetContainer.paddingTop > 0) {
            MathUtils.solve(widgetContainer, system, widgetList, 1);
        }
        try {
            // A failing solve is printed to standard error and not rethrown, so measurement goes
            // on with whatever the system holds.
            system.solve();
        } catch (Exception exception) {
            System.err.println(exception.toString() + "\n" + Arrays.toString(exception.getStackTrace()).replace("[", "").replace(",", "").replace("]", ""));
        }
        this.results = new ArrayList();
        int k = 0;
        while (k < widgetList.size()) {
            Widget widget2 = (Widget) widgetList.get(k);
            ConfigFlag guideline = new ConfigFlag((byte)0);
            new WeakReference(widget2);
            ConstraintSystem.sizeOf(widget2.startAnchor);
            ConstraintSystem.sizeOf(widget2.topAnchor);
            ConstraintSystem.sizeOf(widget2.endAnchor);
            ConstraintSystem.sizeOf(widget2.bottomAnchor);
            ConstraintSystem.sizeOf(widget2.baselineAnchor);
            this.results.add(guideline);
            k++;
        }
        // The result is the container's extent on the axis, so start 0 and end 320 give 320; the
        // system is reset before returning.
        if (i == 0) {
            int start = ConstraintSystem.sizeOf(widgetContainer.startAnchor);
            int end = ConstraintSystem.sizeOf(widgetContainer.endAnchor);
            system.reset();
            return end - start;
        } else {
            int top = ConstraintSystem.sizeOf(widgetContainer.topAnchor);
            int bottom = ConstraintSystem.sizeOf(widgetContainer.bottomAnchor);
            system.reset();
            return bottom - top;
        }
    }

    public final void transferTo(int i, WidgetGroup groupB) {
        int id = groupB.groupId;
        ArrayList widgetList = this.widgets;
        Object obj;
        for (Iterator iterator = widgetList.iterator(); iterator.hasNext(); ) {
            obj = iterator.next();
            Widget widget = (Widget) obj;
            ArrayList widgetListB = groupB.widgets;
            // A widget already in groupB is not added twice, but its group id is still updated.
            if (!widgetListB.contains(widget)) {
                widgetListB.add(widget);
            }
            if (i == 0) {
                widget.horizontalGroup = id;
            } else {
                widget.verticalGroup = id;
            }
        }
        this.mergedGroupId = id;
    }

    @Override
    public final String toString() {
        // Orientations 0, 1 and 2 are named Horizontal, Vertical and Both, and anything else
        // prints as Unknown; the group id and each widget's label follow.
        String direction;
        byte ori = this.orientation;
        if(ori == 0) {
            direction = "Horizontal";
        } else if (ori == 1) {
            direction = "Vertical";
        } else if (ori == 2) {
            direction = "Both";
        } else {
            direction = "Unknown";
        }
        StringBuilder builder = new StringBuilder(direction).append(" [");
        String str = StringBuilderUtil.appendAndToString(this.groupId, "] <", builder);
        ArrayList widgetList = this.widgets;
        for (Iterator iterator = widgetList.iterator(); iterator.hasNext(); ) {
            Object obj = iterator.next();
            Widget widget = (Widget) obj;
            str = str + " " + widget.label;
        }
        String sep = " >";
        return str + sep;
    }
}
