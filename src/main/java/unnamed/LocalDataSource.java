// Named by the Java start path's Koin modules (ServiceDefinitions kind 2); members from that definition.
// The URL pattern entries (MenuListFragment's list, UrlNavigationHandler's pattern lookup): a list over items.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;

public class LocalDataSource extends AbstractList<Object> {
    public final FileDirectoryProvider provider;
    public final ArrayList<Object> items;

    public LocalDataSource(FileDirectoryProvider provider) {
        this(provider, new ArrayList<>());
    }

    /** Over the entries of the pattern screen's EntryList (PatternFragment's view model): one pattern list under two names. */
    @SuppressWarnings("unchecked")
    public LocalDataSource(FileDirectoryProvider provider, ArrayList<?> items) {
        this.provider = provider;
        this.items = (ArrayList<Object>) items;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Object set(int index, Object element) {
        return items.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        items.add(index, element);
    }

    @Override
    public Object remove(int index) {
        return items.remove(index);
    }
}
