/*
 * Abstract base that hands its file straight to the FileResource constructor.
 */
package unnamed;

import java.io.File;

public abstract class AbstractFileResource extends FileResource {
    public AbstractFileResource(File file) {
        super(file);
    }
}
