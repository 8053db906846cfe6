// Thin join: SiteSettingsController's cookie-exception mapper is CookieRules.PARSER (one piece of the setting -> its host).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SiteListFunctions {
    public static final Function1<Object, String> ENTRY_MAPPER = CookieRules.PARSER;

    private SiteListFunctions() {
    }
}
