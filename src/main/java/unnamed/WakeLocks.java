package unnamed;

import android.content.Context;
import android.os.PowerManager;

public abstract class WakeLocks {

	public static final PowerManager.WakeLock createForegroundWakeLock(Context context) {
		// WorkManager's own helper takes a PARTIAL_WAKE_LOCK tagged "WorkManager: ProcessorForegroundLck"
		// and records it in its registry, replacing any earlier tag held for the same lock.
		return androidx.work.impl.utils.WakeLocks.newWakeLock(context, "ProcessorForegroundLck");
	}

	static {
		Logger2.truncateTag("WakeLocks");
	}

}
