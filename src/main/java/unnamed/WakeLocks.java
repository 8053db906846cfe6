package unnamed;

import android.content.Context;
import android.os.PowerManager;

public abstract class WakeLocks {

	public static final PowerManager.WakeLock createForegroundWakeLock(Context context) {
		// Flag 1 is PARTIAL_WAKE_LOCK. The lock is registered under the registry lock; put
		// replaces any earlier tag held for the same lock.
		PowerManager.WakeLock lock = ((PowerManager) context.getApplicationContext().getSystemService("power")).newWakeLock(1, "WorkManager: ProcessorForegroundLck");
		synchronized (WakeLockRegistry.LOCK) {
			String previous = (String) WakeLockRegistry.wakeLocks.put(lock, "WorkManager: ProcessorForegroundLck");
		}
		return lock;
	}

	static {
		Logger2.truncateTag("WakeLocks");
	}

}
