package unnamed;

import android.os.strictmode.Violation;

/**
 * What the StrictMode listeners hand a violation to in StrictModePolicyInstaller's version (ErrorReporter's version
 * has handleViolation/logViolation): reportViolation when the policy's own setting is on, writeViolation to the
 * file log when the strict-mode log is on.
 */
public interface ViolationReporter {
    void reportViolation(Violation violation);

    void writeViolation(Violation violation);
}
