/*
 * Entry whose enabled flag follows its own selected flag and a parent OnBackPressedCallback; it
 * reports changes to the group it belongs to.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import java.util.LinkedHashSet;

public final class ToggleEntry {
    public PopupMenuBuilder group;
    public final ToggleHandler handler;
    public boolean enabled;
    public final OnBackPressedCallback parent;
    public boolean selected;

    /**
     * Takes its starting enabled state from the callback and starts out selected.
     */
    public ToggleEntry(OnBackPressedCallback callback, ToggleHandler handler) {
        boolean enabled = callback.enabled;
        this.handler = handler;
        this.enabled = enabled;
        this.parent = callback;
        this.selected = true;
    }

    /**
     * Acts only if the entry was in its group's entries, so a repeated detach does nothing. If it
     * was the current entry, the state is reset, and the parent is cleared first when the index is
     * -1.
     */
    public final void detach() {
        PopupMenuBuilder group = this.group;
        if (group != null && ((LinkedHashSet) group.entries).remove(this)) {
            MenuState state = (MenuState) group.menu;
            if (this == state.current) {
                if (state.index == -1) {
                    parent.clear();
                }

                state.current = null;
                state.index = 0;
                state.pending = null;
            }

            state.entries.remove(this);
            state.checkedEntries.remove(this);
            this.group = null;
            state.update();
        }
    }

    public final void setEnabled(boolean enabled) {
        // The group update runs only on an actual change, so repeated calls with the same value do
        // nothing.
        if (this.enabled != enabled) {
            this.enabled = enabled;
            PopupMenuBuilder group = this.group;
            if (group != null) {
                ((MenuState) group.menu).update();
            }
        }
    }

    /**
     * Deselecting always disables the entry. Selecting enables it only if the parent callback is
     * enabled at that moment, so selected true with a disabled parent leaves enabled false.
     */
    public final void setSelected(boolean selected) {
        this.selected = selected;
        this.setEnabled(selected && parent.enabled);
    }
}
