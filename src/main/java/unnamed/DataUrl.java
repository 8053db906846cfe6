package unnamed;

import java.util.Locale;

/** The header of a data: URL (RFC 2397): its media type and whether the data is base64. */
public final class DataUrl {
    public final String mimeType;
    public final boolean base64;

    public DataUrl(String mimeType, boolean base64) {
        this.mimeType = mimeType;
        this.base64 = base64;
    }

    /** Parses "type/subtype;param=value;base64"; an empty type means text/plain. */
    public static DataUrl parse(String header) {
        String[] parts = header.split(";");
        String type = parts[0].trim().toLowerCase(Locale.ROOT);
        boolean base64 = false;
        for (int i = 1; i < parts.length; i++) {
            if (parts[i].trim().equalsIgnoreCase("base64")) {
                base64 = true;
            }
        }
        return new DataUrl(type.length() == 0 ? "text/plain" : type, base64);
    }
}
