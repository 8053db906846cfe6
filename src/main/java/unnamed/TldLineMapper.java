package unnamed;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * Maps one line of browser/tlds-alpha.txt (the IANA list: a "# Version" comment, then one domain a line) to the
 * form UrlPolicy.TOP_LEVEL_DOMAINS holds: trimmed and upper-case, as CrashlyticsLogger.normalizeUrl compares it.
 */
public final class TldLineMapper implements Function1<String, String> {
    public static final TldLineMapper INSTANCE = new TldLineMapper();

    @Override
    public String invoke(String line) {
        return line.trim().toUpperCase(Locale.ROOT);
    }
}
