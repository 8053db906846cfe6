/*
 * Maps file extensions and URLs to MIME types, and MIME types back to extensions, through the
 * platform MimeTypeMap. Null or empty input gives null in every method, without asking the map.
 * URL lookups lowercase the extension before looking it up. Reverse lookups treat
 * application/octet-stream as having no extension, and lowercase the extension they find.
 */
package unnamed;

import android.webkit.MimeTypeMap;

import java.util.Locale;
import kotlin.text.StringsKt;

public final class MimeTypeResolver implements MimeTypeMapper {
    public final String getMimeTypeFromExtension2(String str) {
        if (str == null || str.length() == 0) {
            return null;
        }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(str);
    }

    public final String getMimeTypeFromUrl(String str) {
        String fileExtensionFromUrl;
        // A URL that yields no extension, or an empty one, gives null.
        if (str == null || str.length() == 0 || (fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(str)) == null || fileExtensionFromUrl.length() == 0) {
            return null;
        }
        // Locale.ROOT keeps lowercasing the same under every default locale, so an extension like
        // "PNG" always becomes "png" before lookup.
        String lowerCase = fileExtensionFromUrl.toLowerCase(Locale.ROOT);
        return getMimeTypeFromExtension2(lowerCase);
    }

    public final String getExtensionFromMimeType2(String str) {
        // The generic binary type is matched ignoring case and gives null instead of whatever
        // extension the map holds for it.
        if (str == null || str.length() == 0 || StringsKt.equals(str, "application/octet-stream", true)) {
            return null;
        }
        String extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(str);
        if (extensionFromMimeType != null) {
            String lowerCase = extensionFromMimeType.toLowerCase(Locale.ROOT);
            return lowerCase;
        }
        return null;
    }

    /** TextViews' download source's name for getExtensionFromMimeType2 (null when none is known). */
    public final String getExtension(String mimeType) {
        return getExtensionFromMimeType2(mimeType);
    }
}
