package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The sections of the toolbar-layout settings that SettingsToolbarFragment groups its toolbars by: a toolbar's
 * stored position (ViewState.positionPortrait / positionLandscape) is the id of its section. These are
 * ToolbarPosition's places under the names the Java callers use (VALUES, id, TOP), in the same order; each id is
 * its ToolbarPosition's value.
 */
public enum Section {
    TOP, BOTTOM, LEFT, RIGHT, TOP_SCROLLING, BOTTOM_SCROLLING, FLOATING, TOP_FIXED, BOTTOM_OVERLAY;

    public static final List<Section> VALUES = Collections.unmodifiableList(Arrays.asList(values()));

    public final int id;

    /** id under the name ListItemTouchCallback's layout save (variants 1 and 5) reads it by. */
    public final int groupId;

    Section() {
        this.id = getPosition().getValue();
        this.groupId = id;
    }

    /** id under the name ListItemTouchCallback's drop rule reads it by. */
    public int getId() {
        return id;
    }

    /** The same place as a ToolbarPosition. */
    public ToolbarPosition getPosition() {
        return ToolbarPosition.valueOf(name());
    }
}
