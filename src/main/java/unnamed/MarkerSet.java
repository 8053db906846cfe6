/*
 * Combines java.util.Set with Kotlin's KMappedMarker and adds no members.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Set;

public interface MarkerSet extends Set, KMappedMarker {
}
