/*
 * Returns an object looked up by Kotlin class for a SpeedDialFragment: provide() calls
 * CoroutineUtils.z on the fragment, then a with the class picked by type and two null arguments.
 * Types 0 to 7 map to SpeedDialRepository, AppDatabase, FaviconManager, ComponentLoader, AppScope,
 * SessionStore, PageCacheStore and lc4, and any other value, negative ones included, maps to
 * ActivityResultContract2.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class KoinProvider extends LambdaBase implements ObjectProvider {
    public final int type;
    public final SpeedDialFragment scope;

    public KoinProvider(SpeedDialFragment speedDialFragment, int i) {
        super(0);
        this.type = i;
        this.scope = speedDialFragment;
    }

    @Override
    public final Object provide() {
        // Each provide() call performs the lookup again; no result is cached in this class.
        switch (this.type) {
            case 0:
                return CoroutineUtils.z(this.scope).a(Reflection.getOrCreateKotlinClass(SpeedDialRepository.class), null, null);
            case 1:
                return CoroutineUtils.z(this.scope).a(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null);
            case 2:
                return CoroutineUtils.z(this.scope).a(Reflection.getOrCreateKotlinClass(FaviconManager.class), null, null);
            case 3:
                return CoroutineUtils.z(this.scope).a(Reflection.getOrCreateKotlinClass(ComponentLoader.class), null, null);
            case 4:
                return CoroutineUtils.z(this.scope).a(Reflection.getOrCreateKotlinClass(AppScope.class), null, null);
            case 5:
                return CoroutineUtils.z(this.scope).a(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null);
            case 6:
                return CoroutineUtils.z(this.scope).a(Reflection.getOrCreateKotlinClass(PageCacheStore.class), null, null);
            case 7:
                return CoroutineUtils.z(this.scope).a(Reflection.getOrCreateKotlinClass(lc4.class), null, null);
            default:
                return CoroutineUtils.z(this.scope).a(Reflection.getOrCreateKotlinClass(ActivityResultContract2.class), null, null);
        }
    }
}
