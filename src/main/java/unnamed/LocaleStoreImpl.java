package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * LocaleManager2's locale store, loaded once per LocaleManager2 by StartupLoadTask's variant 0.
 * What it loads is in no file: load completes at once with Unit.
 */
public final class LocaleStoreImpl {
    public final Object load(Continuation continuation) {
        return Unit.INSTANCE;
    }
}
