/*
 * Holds localAppTheme, built from dj0.u. currentAppTheme reads it through composer.h between
 * composer.N with a fixed key and composer.n(false), then returns it.
 */
package unnamed;

public abstract class ThemeLocals {
    public static final gf1 localAppTheme;

    static {
        dj0 firstDefault = dj0.t;
        new yq2(firstDefault);
        localAppTheme = new gf1(dj0.u);
    }

    public static final u74 currentAppTheme(si0 composer) {
        composer.N(1668867238);
        u74 scope = (u74) composer.h(localAppTheme);
        composer.n(false);
        return scope;
    }
}
