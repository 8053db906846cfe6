package unnamed;

import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * Callback for a check change in a MaterialButtonToggleGroup. The button that changed is not
 * passed in.
 */
public interface ToggleGroupListener {
    void onButtonChecked(MaterialButtonToggleGroup group, boolean isChecked);
}
