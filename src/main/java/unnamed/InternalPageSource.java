package unnamed;

import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;

/**
 * The berry://internals pages as Koin hands them out (InternalPages): the page for a URI as an HTML
 * stream, or null when no page has that name.
 */
public interface InternalPageSource {
    ByteArrayInputStream openPage(Uri uri) throws PackageManager.NameNotFoundException, IOException, NoSuchAlgorithmException;
}
