/*
 * An i84 subclass whose a only calls fragment.J() and ignores its other arguments; DEFAULT is a
 * shared instance built with 0, 0 and 3.
 */
package unnamed;

public final class DefaultLayout extends i84 {
    public static final DefaultLayout DEFAULT = new DefaultLayout(0, 0, 3);

    @Override
    public final void a(am2 reader, nl viewState, hm5 fragment, iu0 info, t34 touchHelper) {
        fragment.J();
    }

    public DefaultLayout(int first, int second, int flags) {
        super(first, second, flags);
    }
}
