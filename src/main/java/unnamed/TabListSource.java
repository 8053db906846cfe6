// Named only by LayoutChangeHandler kind 7 that no file creates: the tab list AppRepository's screen shows
// (`getTabList().currentItems()`); members from that call.
package unnamed;

import java.util.List;

public interface TabListSource {
    List<Object> currentItems();
}
