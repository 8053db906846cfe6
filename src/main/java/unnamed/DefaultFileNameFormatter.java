package unnamed;

import android.webkit.URLUtil;

/**
 * The name the page suggested when it gave one, else the name URLUtil guesses from the URL, the
 * Content-Disposition header and the MIME type (as DownloadFile names downloads).
 */
public final class DefaultFileNameFormatter implements FileNameFormatter {
    @Override
    public String format(String url, String mimeType, String contentDisposition, String suggestedName) {
        if (suggestedName != null && !suggestedName.trim().isEmpty()) {
            return suggestedName;
        }
        return URLUtil.guessFileName(url, contentDisposition, mimeType);
    }
}
