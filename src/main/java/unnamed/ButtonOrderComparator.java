/*
 * Orders the buttons of a toggle group: unchecked before checked, then unpressed before pressed,
 * then by their child index in the group.
 */
package unnamed;

import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

public final class ButtonOrderComparator implements Comparator {

    public final MaterialButtonToggleGroup group;

    public ButtonOrderComparator(MaterialButtonToggleGroup group) {
        this.group = group;
    }

    @Override
    public final int compare(Object a, Object b) {
        final MaterialButton button = (MaterialButton) a;
        final MaterialButton button2 = (MaterialButton) b;
        // Boolean.compareTo puts false before true, so for (unchecked, checked) d is -1 and the
        // unchecked button sorts first.
        int d = Boolean.valueOf(button.isChecked()).compareTo(Boolean.valueOf(button2.isChecked()));
        if (d != 0) {
            return d;
        }
        int f = Boolean.valueOf(button.isPressed()).compareTo(Boolean.valueOf(button2.isPressed()));
        if (f != 0) {
            return f;
        }
        // Ties fall back to child order; indexOfChild gives -1 for a button outside the group,
        // which then sorts ahead of group members.
        ViewGroup parent = this.group;
        return Integer.compare(parent.indexOfChild(button), parent.indexOfChild(button2));
    }
}
