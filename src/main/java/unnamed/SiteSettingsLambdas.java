// Thin join: SiteSettingsApplier's cookie-exception mapper is CookieRules.PARSER (one piece of the setting -> its host).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SiteSettingsLambdas {
    public static final Function1<Object, String> cookieDomainMapper = CookieRules.PARSER;

    private SiteSettingsLambdas() {
    }
}
