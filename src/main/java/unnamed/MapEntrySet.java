/*
 * An entry set over an ArrayBackedMap. Membership is checked against the map itself, while
 * iteration and copying go through the values() collection. The size is fixed when the set is
 * built.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends ImmutableHashSetBase {
	public final transient ArrayBackedMap map;
	public final transient Object[] entries;
	public final transient int size;

	public MapEntrySet(ArrayBackedMap map, Object[] entries, int size) {
		this.map = map;
		this.entries = entries;
		this.size = size;
	}

	@Override
	public boolean contains(Object o) {
		if (o instanceof Map.Entry) {
			Map.Entry entry = (Map.Entry) o;
			Object key = entry.getKey();
			Object value = entry.getValue();
			// An entry counts only when its value is non-null and equals the map's value for that
			// key, so an entry with a null value is never contained.
			if (value != null && value.equals(map.get(key))) {
				return true;
			}
		}
		return false;
	}

	@Override
	public int copyInto(Object[] os) {
		return values().copyInto(os);
	}

	@Override
	public Iterator iterator() {
		return asList();
	}

	@Override
	public boolean isPartialView() {
		return true;
	}

	@Override
	public ReadOnlyIterator asList() {
		return values().listIterator(0);
	}

	@Override
	public ImmutableListBase createAsList() {
		// The list view is built on demand as a MapEntryAsList over this set.
		return new MapEntryAsList(this);
	}

	@Override
	public int size() {
		return size;
	}
}
