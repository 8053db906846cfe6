/*
 * Deferred lookup that resolves CacheSettings from the Koin scope of an EditBookmarkFolderDialog
 * each time it is invoked. Both switch branches make the same call, so every classId gives the
 * same lookup. Nothing is cached in this object, so each invoke asks the scope again.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlin.jvm.internal.Reflection;

public final class LazyServiceProvider2 extends Lambda implements Function0 {
	public final byte classId;
	public final EditBookmarkFolderDialog scope;

	public LazyServiceProvider2(EditBookmarkFolderDialog scope, byte classId) {
		super(0);
		this.classId = classId;
		this.scope = scope;
	}

	@Override
	public final Object invoke() {
		byte classId = this.classId;
		EditBookmarkFolderDialog scope = this.scope;
		switch (classId) {
			case 0:
				return AndroidKoinScopeExtKt.getKoinScope(scope).get(Reflection.getOrCreateKotlinClass(CacheSettings.class), null, null);
			default:
				return AndroidKoinScopeExtKt.getKoinScope(scope).get(Reflection.getOrCreateKotlinClass(CacheSettings.class), null, null);
		}
	}

}
