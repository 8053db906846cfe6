/*
 * Holds an ApplicationExitInfo with a reason code; the constructor casts the int reason to byte,
 * so only its low eight bits are kept.
 */
package unnamed;

import android.app.ApplicationExitInfo;

public final class ApplicationExitRecord {
  public final byte reason;
  public final ApplicationExitInfo exitInfo;

  public ApplicationExitRecord(int reason, ApplicationExitInfo exitInfo) {
    this.reason = (byte) reason;
    this.exitInfo = exitInfo;
  }
}
