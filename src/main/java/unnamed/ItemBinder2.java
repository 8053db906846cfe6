// Named only by GlanceWidgetUtils.getTransitiveDependencies, which no file calls; members from that call
// (ItemBinder, a library copy, is another thing under that name).
package unnamed;

import java.util.List;

/** Gives the names a named item depends on directly. */
public interface ItemBinder2 {
    List getDependencies(String name);
}
