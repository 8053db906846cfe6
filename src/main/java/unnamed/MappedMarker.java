// Stands for kotlin.jvm.internal.markers.KMappedMarker (the marker of Kotlin read-only collection types), under the name ArrayIterator implements.
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface MappedMarker extends KMappedMarker {
}
