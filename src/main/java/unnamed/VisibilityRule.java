package unnamed;

import java.util.List;

/**
 * A node of the keyed settings tree: SettingsActivity walks getChildren() by key from
 * SettingsRootGroup.ROOT to open a "berry://settings/..." address.
 */
public interface VisibilityRule {
    List getChildren();
}
