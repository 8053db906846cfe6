/*
 * Adapts a Dispatcher2 to Runnable: each run makes exactly one dispatch call. The stored mode byte
 * selects a switch branch, though every branch makes the same call.
 */
package unnamed;

import kotlin.Unit;

/**
 * Sends Unit.INSTANCE to the target each time it runs.
 */
public final class ModeRunnable implements Runnable {
    public final byte mode;
    public final Dispatcher2 target;

    public ModeRunnable(Dispatcher2 target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        Unit value = Unit.INSTANCE;
        switch (mode) {
            case 0:
                target.dispatch(value);
                break;
            default:
                target.dispatch(value);
        }
    }
}
