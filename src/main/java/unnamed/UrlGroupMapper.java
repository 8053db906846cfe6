package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * UrlGroupActivity's URL lists are stored comma-joined (saveUrls); TRANSFORM reads one piece of the stored string back
 * as the URL shown in the list, without the blanks around it.
 */
public final class UrlGroupMapper {
    public static final Function1<Object, String> TRANSFORM = piece -> StringsKt.trim((CharSequence) piece).toString();

    private UrlGroupMapper() {
    }
}
