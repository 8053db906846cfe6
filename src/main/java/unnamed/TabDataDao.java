package unnamed;

import java.util.List;

import jp.prideto.berrybrowser.tab.model.TabData;

/**
 * The open tabs' table as TabStorage reads and rewrites it (FeatureBeanFactory's TabStorage kind),
 * called on the IO dispatcher.
 */
public interface TabDataDao {
    List<TabData> getAll();

    /** Replaces every stored tab with the given list. */
    void replaceAll(List<TabData> tabs);
}
