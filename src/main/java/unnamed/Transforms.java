package unnamed;

import kotlin.jvm.functions.Function1;

/** ClickHandler's name for the browser-language list's element form: LocaleNames.formatter (the locale's language tag). */
public final class Transforms {
    public static final Function1<Object, String> LANGUAGE_NAME = LocaleNames.formatter;

    private Transforms() {
    }
}
