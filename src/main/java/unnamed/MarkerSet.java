package unnamed;

import java.util.Set;

public interface MarkerSet extends Set, ItemCollection2 {
}
