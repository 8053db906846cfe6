/*
 * Executor whose behavior is fixed by mode: mode 1 starts a new Thread for each command, and every
 * other mode, including both shared instances, runs the command on the caller's thread before
 * execute returns.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SwitchableExecutor implements Executor {

    public static final SwitchableExecutor DIRECT = new SwitchableExecutor(0);
    public static final SwitchableExecutor INLINE = new SwitchableExecutor(2);

    public final int mode;

    public SwitchableExecutor(final int mode) {
        this.mode = mode;
    }

    @Override
    public void execute(final Runnable command) {
        switch (this.mode) {
            case 0:
                command.run();
                break;
            case 1:
                // A fresh thread per command; execute returns without waiting for it.
                new Thread(command).start();
                break;
            case 2:
                command.run();
                break;
            default:
                command.run();
                break;
        }
    }
}
