/*
 * Predicate over ApplicationExitInfo records in which kind chooses the matching rule. Each rule
 * checks the exit reason code and sometimes the description or the process state summary. A record
 * that fails its kind's rule gives false.
 */
package unnamed;

import android.app.ApplicationExitInfo;

import java.util.Arrays;
import java.util.function.Predicate;

public final class ExitReasonFilter implements Predicate {
    public final byte kind;

    public ExitReasonFilter(byte b) {
        this.kind = b;
    }

    @Override
    public final boolean test(Object obj) {
        byte b = this.kind;
        boolean matches = false;
        ApplicationExitInfo applicationExitInfo = (ApplicationExitInfo) obj;
        switch (b) {
            // Kind 0 matches reason code 6 and nothing else.
            case 0:
                if (applicationExitInfo.getReason() == 6) {
                    matches = true;
                }
                break;
            case 1:
                // Kind 1 also accepts reason 17, but only when the app's version code is at least
                // 3700002.
                boolean versionedMatch = AppVersionInfo.versionCode() >= 3700002 && applicationExitInfo.getReason() == 17;
                // Reason 13 counts only when a description exists and contains
                // MemoryLimiter:AnonSwap.
                if ((applicationExitInfo.getReason() == 13 && applicationExitInfo.getDescription() != null && applicationExitInfo.getDescription().contains("MemoryLimiter:AnonSwap")) || versionedMatch) {
                    matches = true;
                }
                break;
            default:
                // Any other kind matches reason 4 with a non-empty process state summary whose
                // bytes equal those of "OOM, Java Heap".
                if (applicationExitInfo.getReason() == 4 && applicationExitInfo.getProcessStateSummary() != null && applicationExitInfo.getProcessStateSummary().length != 0) {
                    if (Arrays.equals(applicationExitInfo.getProcessStateSummary(), "OOM, Java Heap".getBytes())) {
                        matches = true;
                    }
                }
                break;
        }
        return matches;
    }
}
