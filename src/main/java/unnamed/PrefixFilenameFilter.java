/*
 * Accepts directory entries whose name begins with the stored prefix, case-sensitively; the
 * directory argument is not consulted.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilenameFilter implements FilenameFilter {

    public final String prefix;

    public PrefixFilenameFilter(String prefix0) {
        prefix = prefix0;
    }

    @Override
    public final boolean accept(File dir, String name) {
        return name.startsWith(this.prefix);
    }
}
