package unnamed;

import java.io.IOException;
import java.util.List;

// okhttp3.CookieJar's shape (read = loadForRequest, write = saveFromResponse): SearchContext is okhttp3.HttpUrl (final).
import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * read may fail with IOException; write declares no checked exception. DEFAULT is one AppHelper
 * shared by all users of the interface.
 */
public interface ItemStorage {
    AppHelper DEFAULT = new AppHelper();

    List<Cookie> read(HttpUrl searchContext) throws IOException;

    void write(HttpUrl searchContext, List<Cookie> list);
}
