/*
 * Picks a file name for a download. A name from the Content-Disposition header wins. Blob and data
 * URLs get a fallback label plus an extension derived from the MIME type. Other URLs take the last
 * path segment, split into name and extension, and the extension is checked against the MIME type.
 * The localized unnamed label fills in whenever no name is found.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;

import jp.prideto.berrybrowser.R;
import kotlin.text.CharCategory;
import kotlin.text.CharsKt;

public final class FileNameResolver implements NameSource {
    public final Context context;
    public final MimeTypeMapper mimeTypes;

    public FileNameResolver(Context context, MimeTypeMapper mimeTypes) {
        this.context = context;
        this.mimeTypes = mimeTypes;
    }

    /** resolveFileName in the argument order of the download environment's name guessers (CoroutineStateJob kind 1, AppWidgetCoroutine kind 3). */
    public final String guess(String url, String contentDisposition, String mimeType, String fallbackName) {
        // Swaps contentDisposition and mimeType into resolveFileName's parameter order.
        return resolveFileName(url, mimeType, contentDisposition, fallbackName);
    }

    public final String guess(String url, String contentDisposition, String mimeType) {
        // The same lookup with no fallback name.
        return resolveFileName(url, mimeType, contentDisposition, null);
    }

    /** DownloadStartTask's form: the request's own URL, MIME type, disposition and suggested name (as DownloadStarter passes them). */
    public final String resolveFileName(DownloadRequest request) {
        return resolveFileName(request.url, request.mimeType, request.contentDisposition, request.suggestedName);
    }

    /**
     * Branches are tried in this order: disposition, blob URL, data URL, URL path. The first that
     * applies returns.
     */
    public final String resolveFileName(String url, String mimeType, String contentDisposition, String fallbackName) {
        URI uri;
        String fileName = ContentDisposition.parseFileName(contentDisposition);
        if (fileName != null) {
            // A disposition name is returned as is, with no extension check against the MIME type.
            return fileName;
        }

        Uri parsedUri = null;
        boolean blobUrl;
        if (url.length() == 0) {
            blobUrl = false;
        } else {
            blobUrl = StringUtils.startsWithIgnoreCase((CharSequence) url, "blob:", true);
        }

        if (blobUrl && (!(parsedUri = Uri.parse(url)).isHierarchical()) && StringUtils.equalsIgnoreCase((CharSequence) parsedUri.getScheme(), "blob", true)) {
            blobUrl = true;
        } else {
            blobUrl = false;
        }

        Context ctx = this.context;
        MimeTypeMapper mimesLookup = this.mimeTypes;
        if (blobUrl) {
            MimeTypeResolver lookup = (MimeTypeResolver) mimesLookup;
            String extension = lookup.getExtensionFromMimeType2(mimeType);
            // A fallback name has slashes replaced with underscores; without one, the localized
            // unnamed label is lowercased with Locale.ROOT.
            String fallbackLabel = fallbackName != null
                    ? fallbackName.replace('/', '_')
                    : ctx.getString(R.string.label_unnamed).toLowerCase(Locale.ROOT);
            // A MIME type with no known extension leaves the label bare.
            return extension != null
                    ? FileUtils2.concatenate(fallbackLabel, ".", extension)
                    : fallbackLabel;
        }

        boolean dataUri;
        if (url.length() == 0) {
            dataUri = false;
        } else {
            dataUri = StringUtils.startsWithIgnoreCase((CharSequence) url, "data:", true);
        }

        if (dataUri) {
            // substring(5) drops "data:", and the text before the first comma is parsed.
            // "data:image/png;base64,..." yields "image/png;base64".
            String payload = StringExtensions.substringBefore(url.substring(5), ',');
            DataUrl dataUrl = DataUrl.parse(payload);
            String dataMime = dataUrl.mimeType;
            String extension = ((MimeTypeResolver) mimesLookup).getExtensionFromMimeType2(dataMime);
            String fallbackLabel = fallbackName != null
                    ? fallbackName.replace('/', '_')
                    : ctx.getString(R.string.label_unnamed).toLowerCase(Locale.ROOT);
            return extension != null
                    ? FileUtils2.concatenate(fallbackLabel, ".", extension)
                    : fallbackLabel;
        }

        ValuePair namePair;
        try {
            uri = new URI(url);
        } catch (URISyntaxException err) {
            // An unparseable URL yields no name or extension, so the unnamed label and the MIME
            // extension are used below.
            uri = null;
        }

        if (uri == null) {
            namePair = new ValuePair(null, null);
        } else {
            // getPath is null for opaque URIs such as "mailto:x", which also gives no name.
            String path = uri.getPath();
            if (path == null) {
                namePair = new ValuePair(null, null);
            } else {
                int lastSlash = StringExtensions.lastIndexOf(path, '/', 0, 6);
                // Keeps only the text after the last '/'.
                String fileSegment = path.substring(lastSlash + 1);

                // The name ends at the first punctuation mark that still leaves a usable extension.
                namePair = null;
                final int lastIndex = StringExtensions.lastIndex(fileSegment);
                int i = 0;
                while (i <= lastIndex) {
                    char ch = fileSegment.charAt(i);
                    // '.' is excluded because it separates the extension. For "a.pdf!x", the '!'
                    // at index 5 cuts "a.pdf", and that is kept if splitNameAndExtension reports
                    // an extension for it.
                    if (ch != '.' && CharsKt.getCategory(ch) == CharCategory.OTHER_PUNCTUATION) {
                        String nameSegment = fileSegment.substring(0, i);
                        ValuePair pair = FileExtensions.splitNameAndExtension(nameSegment);
                        String namePart = (String) pair.first;
                        String extPart = (String) pair.second;
                        if (extPart != null) {
                            namePair = new ValuePair(namePart, extPart);
                            break;
                        }
                    }
                    i++;
                }
                if (namePair == null) {
                    // No cut point yielded an extension, so the whole segment is split instead.
                    namePair = FileExtensions.splitNameAndExtension(fileSegment);
                }
            }
        }

        String finalName = (String) namePair.first;
        String finalExt = (String) namePair.second;
        MimeTypeResolver lookup = (MimeTypeResolver) mimesLookup;

        if (finalName == null || finalName.length() == 0) {
            finalName = ctx.getString(R.string.label_unnamed).toLowerCase(Locale.ROOT);
        }

        String resolvedExt;
        // Without a URL extension, the MIME type alone supplies one, which may be null.
        if (finalExt == null) {
            resolvedExt = lookup.getExtensionFromMimeType2(mimeType);
        } else if (mimeType == null || mimeType.equals("application/octet-stream")) {
            resolvedExt = finalExt;
        } else {
            String mimeFromExt = lookup.getMimeTypeFromExtension2(finalExt);
            String extFromMime = lookup.getExtensionFromMimeType2(mimeType);
            // If the mapper's results disagree in both directions, the URL extension stays in the
            // name and the MIME extension is appended. "photo.php" served as image/jpeg becomes
            // "photo.php.jpg" if the mapper maps image/jpeg to jpg.
            if (!mimeType.equalsIgnoreCase(mimeFromExt)
                    && !finalExt.equalsIgnoreCase(extFromMime)) {
                finalName = FileUtils2.concatenate(finalName, ".", finalExt);
                resolvedExt = extFromMime;
            } else {
                resolvedExt = finalExt;
            }
        }

        // resolvedExt is null only when the MIME type has no known extension and the URL had none
        // or it became part of the name. The bare name is then returned.
        return resolvedExt != null
                ? FileUtils2.concatenate(finalName, ".", resolvedExt)
                : finalName;
    }
}
