// Named only by BrowserModuleInstaller kind(s) 8 that no file creates; members from those calls.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects named elements in the order they are added.
 */
public class RecordWriter {
    public final List<String> names = new ArrayList<>();
    public final List<Object> elements = new ArrayList<>();

    public void addElement(String name, Object element) {
        this.names.add(name);
        this.elements.add(element);
    }
}
