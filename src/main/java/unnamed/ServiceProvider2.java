/*
 * A Function0 that, for kinds 0 and 1, resolves a ShortcutRepository from the fragment's Koin
 * scope. For any other kind it returns the fragment itself.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ServiceProvider2 extends AbstractCreator implements Function0 {
    public final byte kind;
    public final CookieFragment scope;

    public ServiceProvider2(CookieFragment searchState, byte kind) {
        super(0);
        this.kind = kind;
        this.scope = searchState;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        CookieFragment searchState = this.scope;
        switch (kind) {
            case 0:
                // Resolves through Koin with no qualifier and no parameters. Kinds 0 and 1 do the
                // same lookup.
                return FragmentUtils.getKoinScope(searchState).get(ReflectionHelper.createClass(ShortcutRepository.class), null, null);
            case 1:
                return FragmentUtils.getKoinScope(searchState).get(ReflectionHelper.createClass(ShortcutRepository.class), null, null);
            default:
                return searchState;
        }
    }
}
