// EmptyMaps stands for kotlin.collections.EmptyMap (MapsKt.emptyMap()); GlanceWidgetUtils reads INSTANCE.
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class EmptyMaps {
    public static final Map INSTANCE = MapsKt.emptyMap();

    private EmptyMaps() {
    }
}
