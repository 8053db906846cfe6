// The Comparator CustomTabsLauncher sorts the URL's VIEW handlers' package names by (SequenceSource kind 3) before
// CustomTabsClient picks one. What it ranks by shows in no file: it keeps the system's order (GUESS).
package unnamed;

import java.util.Comparator;

public final class PackageChooser implements Comparator {
    public final int kind;

    public PackageChooser(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        return 0;
    }
}
