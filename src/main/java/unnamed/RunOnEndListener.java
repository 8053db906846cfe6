/*
 * Adapts a Runnable to the lg5 callbacks: only d runs the action, on every call, while the other
 * four callbacks do nothing.
 */
package unnamed;

public final class RunOnEndListener implements lg5 {
    public final Runnable action;

    public RunOnEndListener(Runnable runnable) {
        this.action = runnable;
    }

    @Override
    public final void d(mg5 source) {
        this.action.run();
    }

    @Override
    public final void a(mg5 source) {
    }

    @Override
    public final void f(mg5 source) {
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c() {
    }
}
