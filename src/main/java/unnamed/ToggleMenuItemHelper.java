package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;

/**
 * An on/off menu item (the lists' edit mode): toggle() flips enabled, and the bound item shows it
 * as its checked state and as its icon tint, picked from tint for the checked or plain state.
 * The state survives recreation through saveState/restoreState, under key.
 */
public final class ToggleMenuItemHelper {
    private static final int[] CHECKED = {android.R.attr.state_checked};
    private static final int[] PLAIN = {};

    public final String key;
    public final ColorStateList tint;
    public MenuItem menuItem;
    public boolean enabled;

    public ToggleMenuItemHelper(String key, ColorStateList tint) {
        this.key = key;
        this.tint = tint;
    }

    /** Binds the item that shows the state; null unbinds. */
    public final void bindMenuItem(MenuItem item) {
        this.menuItem = item;
        update();
    }

    public final void toggle() {
        setChecked(!this.enabled);
    }

    public final void setChecked(boolean checked) {
        this.enabled = checked;
        update();
    }

    public final void restoreState(Bundle bundle) {
        if (bundle != null) {
            setChecked(bundle.getBoolean(this.key + "ToggleMenuItemHelper.enabled", this.enabled));
        }
    }

    public final void saveState(Bundle bundle) {
        bundle.putBoolean(this.key + "ToggleMenuItemHelper.enabled", this.enabled);
    }

    private void update() {
        MenuItem item = this.menuItem;
        if (item == null) {
            return;
        }
        item.setChecked(this.enabled);
        Drawable icon = item.getIcon();
        if (icon != null && this.tint != null) {
            icon = icon.mutate();
            icon.setTint(this.tint.getColorForState(this.enabled ? CHECKED : PLAIN, this.tint.getDefaultColor()));
            item.setIcon(icon);
        }
    }
}
