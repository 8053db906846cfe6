package unnamed;

import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * Callback for a check change in a MaterialButtonToggleGroup. The button that changed is not
 * passed in.
 */
public interface ToggleGroupListener extends MaterialButtonToggleGroup.OnButtonCheckedListener {
    void onButtonChecked(MaterialButtonToggleGroup group, boolean isChecked);

    /** The group's own callback, handed on without the button's id. */
    @Override
    default void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        onButtonChecked(group, isChecked);
    }
}
