package unnamed;

import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function1;

/**
 * The language pickers' filter over the available locales (kind 2): a locale is offered only when
 * it is not already in the given list (the languages chosen so far).
 */
public final class LocaleSource implements Function1 {
    public final List chosen;
    public final byte kind;

    public LocaleSource(List chosen, byte kind) {
        this.chosen = chosen;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object locale) {
        return !chosen.contains((Locale) locale);
    }
}
