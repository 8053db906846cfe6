/*
 * Contract for turning a buffered input stream into a list of parsed items.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.util.List;

public interface StreamParser {
    List parse(BufferedInputStream bufferedInputStream);
}
