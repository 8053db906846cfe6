/*
 * Reads strings from a private SharedPreferences file, holding the instance lock for each read;
 * readPreference returns null when the key is absent.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

public final class SignInPreferences {
	public final SharedPreferences preferences;
	public final ReentrantLock lock;
	public static final ReentrantLock GLOBAL_LOCK;

	public static SignInPreferences instance;

	public SignInPreferences(Context context) {
		this.lock = new ReentrantLock();
		this.preferences = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
	}
	static{
		GLOBAL_LOCK = new ReentrantLock();
	}
	public final String readPreference(String preferences) {
		ReentrantLock lock = this.lock;
		// Unlock sits in finally, so the lock is released even if the read throws.
		lock.lock();
		try {
			return this.preferences.getString(preferences, (String)null);
		}finally { lock.unlock(); }
	}
}
