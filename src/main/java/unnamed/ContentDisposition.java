package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Locale;

/** Reads the file name of a Content-Disposition header value (RFC 6266). */
public final class ContentDisposition {
    private ContentDisposition() {
    }

    /**
     * The filename* parameter (charset''percent-encoded) wins over filename; quotes are removed and
     * any directory part is dropped. Null when the header is null or names no file.
     */
    public static String parseFileName(String header) {
        if (header == null) {
            return null;
        }
        String plain = null;
        String extended = null;
        for (String part : header.split(";")) {
            int eq = part.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = part.substring(0, eq).trim().toLowerCase(Locale.ROOT);
            String value = part.substring(eq + 1).trim();
            if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1).replace("\\\"", "\"");
            }
            if (key.equals("filename*")) {
                int quote = value.indexOf("''");
                String charset = quote > 0 ? value.substring(0, quote) : "UTF-8";
                try {
                    extended = URLDecoder.decode(value.substring(quote < 0 ? 0 : quote + 2).replace("+", "%2B"), charset);
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    extended = null;
                }
            } else if (key.equals("filename")) {
                plain = value;
            }
        }
        String name = extended != null ? extended : plain;
        if (name == null) {
            return null;
        }
        name = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
        return name.length() == 0 ? null : name;
    }
}
