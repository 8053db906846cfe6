package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

/**
 * A settings screen in the keyed tree: its preference XML, the fragment that shows it, the node it
 * hangs under and its key (one path segment of "berry://settings/..."). It is a
 * LazyPreferenceHolder, as BasePreferenceFragment loads getPreferenceTree() through that class;
 * migrations() there hands out the same children.
 */
public abstract class SettingsNode extends LazyPreferenceHolder implements VisibilityRule {
    public final int titleRes;
    public final String fragmentClassName;
    public final VisibilityRule parent;
    public final String key;

    public SettingsNode(int titleRes, String fragmentClassName, VisibilityRule parent, String key) {
        super(titleRes, fragmentClassName, (HistoryEntry) parent);
        this.titleRes = titleRes;
        this.fragmentClassName = fragmentClassName;
        this.parent = parent;
        this.key = key;
    }

    @Override
    public List getChildren() {
        return EmptyList.INSTANCE;
    }

    @Override
    public List migrations() {
        return getChildren();
    }
}
