package unnamed;

import androidx.collection.MutableObjectList;

/** One ring of the pie menu: its ring number and its items (PieMenuItem) in order. */
public final class PieRing {
    public final int ring;
    public final MutableObjectList items;

    public PieRing(int ring, MutableObjectList items) {
        this.ring = ring;
        this.items = items;
    }
}
