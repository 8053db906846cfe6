package unnamed;

import androidx.collection.MutableIntList;

/**
 * The saved tab states as TabStorage lists and deletes them by tab id (FeatureBeanFactory's
 * TabStorage kind), called on the IO dispatcher.
 */
public interface TabStateDao {
    MutableIntList getIds();

    void delete(MutableIntList ids);
}
