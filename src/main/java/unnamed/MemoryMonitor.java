/*
 * Holds the process Runtime and the system ActivityManager, plus a MemoryInfo filled once by the
 * constructor, so memoryInfo reflects memory as it was at construction until getMemoryInfo is
 * called on it again.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

public final class MemoryMonitor {

  public final Runtime runtime;
  public final ActivityManager activityManager;
  public final ActivityManager.MemoryInfo memoryInfo;

  static {
    Log2.ensureLoaded();
  }

  public MemoryMonitor(Context context) {
    Runtime properties = Runtime.getRuntime();
    this.runtime = properties;

    Object service = context.getSystemService("activity");
    this.activityManager = (ActivityManager) service;
    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
    this.memoryInfo = memoryInfo;
    this.activityManager.getMemoryInfo(memoryInfo);
  }
}
