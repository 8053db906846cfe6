package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * The third-party cookie exceptions setting is one comma-joined string of hosts (ListPickerClickListener and
 * DialogButtonListener2 save it so). PARSER reads one piece of it back: the host, or null for a blank piece (the
 * empty setting splits into one), which ThirdPartyCookiesActivity filters out.
 */
public final class CookieRules {
    public static final Function1<Object, String> PARSER = piece -> {
        String host = StringsKt.trim((CharSequence) piece).toString();
        return host.length() == 0 ? null : host;
    };

    private CookieRules() {
    }
}
