/*
 * A single-argument callback whose branch is fixed by kind, with delegate cast to what that branch
 * needs: a locale list, an OkHttp Call or a coroutine Continuation.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import kotlin.Unit;

/**
 * kind 0 tests locales, kind 1 cancels the request, and any other kind resumes the continuation
 * with Unit.INSTANCE. The Throwable argument is ignored.
 */
public final class CallbackFunction implements u32 {
    /**
     * Chooses the branch in l; delegate must have the matching type, or the cast there throws
     * ClassCastException.
     */
    public final int kind;
    public final Object delegate;

    public CallbackFunction(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object l(Object obj) {
        boolean contains;
        switch (kind) {
            case 0:
                Locale locale = (Locale) obj;
                // XOR with true negates contains: with the list [en], fr gives true and en gives
                // false.
                contains = ((List) delegate).contains(locale) ^ true;
                return Boolean.valueOf(contains);
            case 1:
                Throwable th = (Throwable) obj;
                ((okhttp3.Call) delegate).cancel();
                return Unit.INSTANCE;
            default:
                Throwable th2 = (Throwable) obj;
                Unit unit = Unit.INSTANCE;
                ((kotlin.coroutines.Continuation) delegate).resumeWith(unit);
                return unit;
        }
    }
}
