/*
 * Abstract set base whose final size() delegates to getCount(), so subclasses report their element
 * count only there.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.AbstractSet;
import java.util.Set;

/** 要素数を getCount() で返す集合の基底クラス。 */
public abstract class BaseCountingSet extends AbstractSet<Object> implements Set<Object>, KMappedMarker {

    public BaseCountingSet() {}

    public abstract int getCount();

    @Override
    public final int size() {
        return getCount();
    }

    public BaseCountingSet(int i) {}
}
