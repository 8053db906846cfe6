// Named only by SuspendLambdaSwitch kinds 6 and 19 that no file creates; no file shows what kinds 13 and 17 do.
package unnamed;

/** The action those kinds post on the list once it is refreshed with an empty query; its work is in no file, so it does nothing. */
public final class ViewAction implements Runnable {
    public final int kind;
    public final Object target;

    public ViewAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
