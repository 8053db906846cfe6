package unnamed;

import android.net.Uri;

import java.io.File;

/**
 * Gives a content Uri for a local file (ShareIntentFactory, bound under this type); null when the
 * file cannot be exposed.
 */
public interface FileUriProvider {
    Uri toContentUri(File file);
}
