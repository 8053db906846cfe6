package unnamed;

import android.os.MessageQueue;

/**
 * The idle handler TabManagerBridge.setupTab queues after a tab's set-up with the window's settings holder
 * (IdleTask 0's form with another target). Kind 0: writes the holder's batched settings once the main
 * queue is idle (guess: no file shows more of it).
 */
public final class IdleTask2 implements MessageQueue.IdleHandler {
    public final int kind;
    public final AppSettingsHolder settings;

    public IdleTask2(int kind, AppSettingsHolder settings) {
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public boolean queueIdle() {
        settings.apply();
        return false;
    }
}
