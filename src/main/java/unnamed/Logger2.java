/*
 * Level-filtered front end to android.util.Log with a lazily created shared instance and a
 * tag-shortening helper. It also has a static warning that goes through Timber whatever the level.
 */
package unnamed;

import android.util.Log;

public final class Logger2 {
	/**
	 * Minimum Log priority: a call logs only when its priority is at least this value.
	 */
	public final byte level;

	public Logger2(int level) {
		this.level = (byte) level;
	}

	/**
	 * The shared instance is created on first call at level 3, Log.DEBUG, so debug, info, warn and
	 * error all log.
	 */
	public static Logger2 getInstance() {
		// Holding LOCK keeps two concurrent first calls from each creating an instance.
		synchronized (Logger2.LOCK) {
			if (INSTANCE == null) INSTANCE = new Logger2(3);
			return INSTANCE;
		}
	}

	public static final Object LOCK = new Object();
	public static volatile Logger2 INSTANCE;

	/**
	 * Keeps at most the first 20 characters: a 25-character tag is cut to 20, and a 12-character
	 * one is unchanged.
	 */
	public static String truncateTag(String string) {
		int len = string.length();
		StringBuilder builder = new StringBuilder(23);
		builder.append("");
		if (len >= 20) {

			builder.append(string.substring(0, 20));
		} else {
			builder.append(string);
		}
		String truncatedTag = builder.toString();
		return truncatedTag;
	}

	public final void debug(String tag, String msg) {
		if (level <= Log.DEBUG) Log.d(tag, msg);
	}

	public final void info(String tag, String msg) {
		if (level <= Log.INFO) Log.i(tag, msg);
	}

	public final void warn(String tag, String msg) {
		if (level <= Log.WARN) Log.w(tag, msg);
	}

	/** A warning made of its parts (restoreDatabaseFromZip's "Failed to rename file: a, b"), logged through Timber. */
	public static void warn(String prefix, Object first, String separator, Object second) {
		timber.log.Timber.w("%s%s%s%s", prefix, first, separator, second);
	}

	public final void warnWithCause(String tag, String msg, Exception ex) {
		if (level <= Log.WARN) Log.w(tag, msg, ex);
	}

	public final void error(String tag, String msg) {
		if (level <= Log.ERROR) Log.e(tag, msg);
	}

	public final void errorWithCause(String tag, String msg, Throwable ex) {
		if (level <= Log.ERROR) Log.e(tag, msg, ex);
	}
}
