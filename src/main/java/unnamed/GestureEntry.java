package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.random.Random;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * One stored gesture: its id, the action it runs, its match threshold (0 = the default), the data
 * version and its templates. Written and read by GestureEntrySerializer (elements id, action,
 * threshold, version, templates, all optional).
 */
@Serializable(with = GestureEntrySerializer.class)
public final class GestureEntry {
    // Slot 4 is the templates serializer, a list of GestureTemplate.
    public static final Lazy[] serializers = {null, null, null, null,
        new LazyValue(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer((KSerializer) GestureTemplate.Companion.serializer()))};
    public final int id;
    public final Action action;
    public float threshold;
    public final int version;
    public final List templates;
    // The id the gesture screens are opened with (GestureFragment.extra.ENTRY_ID): the entry's id.
    public final int entryId;
    /** The name the drawn-gesture recognizer posts with a match (DispatchCallback kind 5): its action's name (guess). */
    public final String name;
    /** The row state MenuItemClickHandler's popup checks, unchecks and renames (starts with this entry's id and name). */
    public final GestureEntryState state;

    public GestureEntry(int id, Action action, float threshold, int version, List templates) {
        this.id = id;
        this.entryId = id;
        this.action = action;
        this.name = action != null ? action.getName() : null;
        this.threshold = threshold;
        this.version = version;
        this.templates = templates;
        this.state = new GestureEntryState(id, this.name);
    }

    // Bits 1 (id) and 2 (action) set in defaults take the defaults; threshold, version and
    // templates always do. new GestureEntry(0, null, 31) is a fresh entry with a random id.
    public GestureEntry(int id, Action action, int defaults) {
        this((defaults & 1) != 0 ? Random.Default.nextInt(1, 16777216) : id,
            (defaults & 2) != 0 ? Action.Companion.create(0) : action, 0.0f, 1, new ArrayList());
    }

    // Elements whose bit (1 id, 2 action, 4 threshold, 8 version, 16 templates) is clear in seen
    // take their defaults.
    public GestureEntry(int seen, int id, Action action, float threshold, int version, List templates) {
        this((seen & 1) != 0 ? id : Random.Default.nextInt(1, 16777216),
            (seen & 2) != 0 ? action : Action.Companion.create(0),
            (seen & 4) != 0 ? threshold : 0.0f,
            (seen & 8) != 0 ? version : 1,
            (seen & 16) != 0 ? templates : new ArrayList());
    }
}
