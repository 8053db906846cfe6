package unnamed;

import java.io.IOException;

public final class FlushWindowTask extends TimedAction {
    public final pc2 target;
    public final int firstValue;
    public final int secondValue;

    public FlushWindowTask(String str, pc2 pc2Var, int i, int i2) {
        super(str, true);
        this.target = pc2Var;
        this.firstValue = i;
        this.secondValue = i2;
    }

    @Override
    public final long getDuration() {
        pc2 pc2Var = this.target;
        int i = this.firstValue;
        int i2 = this.secondValue;
        try {
            pc2Var.I.w(i, i2, true);
            // Returns -1 whether the call succeeded or failed.
            return -1L;
        } catch (IOException e) {
            pc2Var.d(e);
            return -1L;
        }
    }
}
