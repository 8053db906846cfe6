/*
 * Keeps state across suspensions for bw3.e. Fields hold the lock, stream and result values between
 * resumptions. q stores the resumed outcome, sets the top bit of label, and re-enters e with this
 * object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.io.FileInputStream;
import java.nio.channels.FileLock;

public final class FileLockContinuation extends r01 {
    public ay3 lock;
    public FileInputStream stream;
    public FileLock result;
    public boolean locked;
    public Object value;
    public int label;
    public final bw3 service;

    public FileLockContinuation(bw3 service, Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object q(Object outcome) {
        this.value = outcome;
        this.label = this.label | 0x80000000;
        return this.service.e(this, null);
    }
}
