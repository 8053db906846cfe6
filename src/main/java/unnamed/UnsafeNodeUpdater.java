/*
 * Updates the q, p and o fields of FeatureFlags atomically, and the a and b fields of WaiterNode
 * with plain stores, through sun.misc.Unsafe. The static block obtains the Unsafe instance and the
 * five field offsets once, and each method then accesses those fields by offset. The
 * compare-and-swap methods return true on success and retry while the field still holds the
 * expected value, so false means another thread changed it. compareAndSetP and loadQ swap their
 * field to a REMOVED marker and return the previous value.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeNodeUpdater extends ColorMath {
	public static final long qOffset;
	public static final long pOffset;
	public static final long oOffset;
	public static final long aOffset;
	public static final long bOffset;
	public static final Unsafe unsafe;

	@Override
	public final void setB(WaiterNode node, WaiterNode next) {
		// putObject is an ordinary store with no ordering beyond a normal field write.
		UnsafeNodeUpdater.unsafe.putObject(node, bOffset, next);
	}

	@Override
	public final void setWaiter(WaiterNode node, Thread thread) {
		UnsafeNodeUpdater.unsafe.putObject(node, aOffset, thread);
	}

	@Override
	public final boolean casO(FeatureFlags future, Object object, Object object2) {
		do {
			// A failed swap is retried only while the field still holds the expected object; once
			// it differs, false is returned.
			if (UnsafeNodeUpdater.unsafe.compareAndSwapObject(future, oOffset, object, object2)) {
				return true;
			}
		} while (UnsafeNodeUpdater.unsafe.getObject(future, oOffset) == object);
		return false;
	}

	@Override
	public final boolean casQ(FeatureFlags future, WaiterNode expected, WaiterNode update) {
		do {
			if (UnsafeNodeUpdater.unsafe.compareAndSwapObject(future, qOffset, expected, update)) {
				return true;
			}
		} while (UnsafeNodeUpdater.unsafe.getObject(future, qOffset) == expected);
		return false;
	}

	@Override
	public final ListenerNode compareAndSetP(FeatureFlags future) {
		// Swaps p to REMOVED and returns its previous value. If p already holds REMOVED, that
		// marker is returned unchanged, which tells the caller the swap already happened.
		ListenerNode removed = ListenerNode.REMOVED;
		while (true) {
			ListenerNode current = future.p;
			if (removed == current) {
				return current;
			}
			do {
				if (UnsafeNodeUpdater.unsafe.compareAndSwapObject(future, pOffset, current, removed)) {
					return current;
				}
			} while (UnsafeNodeUpdater.unsafe.getObject(future, pOffset) == current);
		}
	}

	@Override
	public final WaiterNode loadQ(FeatureFlags future) {
		// Replaces q with REMOVED through casQ and returns the value it held. The loop re-reads q
		// whenever another thread changed it first.
		WaiterNode removed = WaiterNode.REMOVED;
		WaiterNode current;
		do {
			current = future.q;
		} while (removed != current && !this.casQ(future, current, removed));
		return current;
	}

	static {
		Unsafe instance;
		try {
			// getUnsafe throws SecurityException when this class was not loaded by the boot class
			// loader.
			instance = Unsafe.getUnsafe();
		} catch (SecurityException securityException) {
			// Outside the boot class path the instance has to be fetched through a privileged action
			try {
				UnsafeAction action = new UnsafeAction();
				Object[] args = new Object[]{action};
				try {
					// AccessController is looked up by reflection. If that fails, the action is
					// run directly and its result is cast to Unsafe.
					instance = (Unsafe) Class.forName("java.security.AccessController")
							.getMethod("doPrivileged", PrivilegedExceptionAction.class).invoke(null, args);
				} catch (Exception reflectionFailure) {
					instance = (Unsafe) action.run();
				}
			} catch (Exception failure) {
				// A failure here aborts class initialization, so the class cannot be used.
				ThrowHelper.throwWithCause("Could not initialize intrinsics", failure);
				throw null;
			}
		}
		try {
			// Offsets are looked up by field name, so renaming q, p, o, a or b makes
			// initialization fail.
			Field field = FeatureFlags.class.getDeclaredField("q");
			qOffset = instance.objectFieldOffset(field);
			Field field2 = FeatureFlags.class.getDeclaredField("p");
			pOffset = instance.objectFieldOffset(field2);
			Field field3 = FeatureFlags.class.getDeclaredField("o");
			oOffset = instance.objectFieldOffset(field3);
			Field field4 = WaiterNode.class.getDeclaredField("a");
			aOffset = instance.objectFieldOffset(field4);
			Field field5 = WaiterNode.class.getDeclaredField("b");
			bOffset = instance.objectFieldOffset(field5);
			// unsafe is assigned only after all five offsets are found.
			unsafe = instance;
		}
		catch (NoSuchFieldException noSuchFieldException) {
			ExceptionUtil.rethrow(noSuchFieldException);
			throw null;
		}
	}
}
