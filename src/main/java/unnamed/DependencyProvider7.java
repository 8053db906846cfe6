/*
 * Supplies one dependency for a HistoryFragment, chosen by the index fixed at construction.
 * Indices 0–5 and again 6–11 resolve the same six types in the same order: Disposable,
 * CacheSettings, FileDirectoryProvider, HistoryRepository, FaviconManager and TabStore. Each is
 * looked up in the scope CoroutineUtils.scopeOf gives for the fragment, with both extra arguments
 * null. Index 12 and any value outside 0–12 return the fragment itself. Every provide call makes a
 * fresh lookup; whether the same object comes back each time depends on how the scope registered
 * that type.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public final class DependencyProvider7 extends LambdaBase implements ObjectProvider {
    /**
     * For example 3 and 9 both resolve HistoryRepository, while 12, 40 or -1 yield the fragment.
     */
    public final int index;
    /**
     * Fragment whose scope serves every lookup, and the value returned for indices outside 0–11.
     */
    public final HistoryFragment scope;

    public DependencyProvider7(HistoryFragment historyFragment, int i) {
        super(0);
        this.index = i;
        this.scope = historyFragment;
    }

    @Override
    public final Object provide() {
        HistoryFragment hostScope;
        HistoryFragment hostScope2;
        HistoryFragment hostScope3;
        HistoryFragment hostScope4;
        HistoryFragment hostScope5;
        HistoryFragment hostScope6;
        HistoryFragment hostScope7;
        HistoryFragment hostScope8;
        HistoryFragment hostScope9;
        HistoryFragment hostScope10;
        HistoryFragment hostScope11;
        HistoryFragment hostScope12;
        switch (this.index) {
            case 0:
                hostScope = this.scope;
                // The lookup key is the Kotlin class, so two indices naming the same type reach
                // the same binding.
                KClass reflection = Reflection.getOrCreateKotlinClass(Disposable.class);
                return CoroutineUtils.scopeOf(hostScope).get(reflection, null, null);
            case 1:
                hostScope2 = this.scope;
                KClass reflection2 = Reflection.getOrCreateKotlinClass(CacheSettings.class);
                return CoroutineUtils.scopeOf(hostScope2).get(reflection2, null, null);
            case 2:
                hostScope3 = this.scope;
                KClass reflection3 = Reflection.getOrCreateKotlinClass(FileDirectoryProvider.class);
                return CoroutineUtils.scopeOf(hostScope3).get(reflection3, null, null);
            case 3:
                hostScope4 = this.scope;
                KClass reflection4 = Reflection.getOrCreateKotlinClass(HistoryRepository.class);
                return CoroutineUtils.scopeOf(hostScope4).get(reflection4, null, null);
            case 4:
                hostScope5 = this.scope;
                KClass reflection5 = Reflection.getOrCreateKotlinClass(FaviconManager.class);
                return CoroutineUtils.scopeOf(hostScope5).get(reflection5, null, null);
            case 5:
                hostScope6 = this.scope;
                KClass reflection6 = Reflection.getOrCreateKotlinClass(TabStore.class);
                return CoroutineUtils.scopeOf(hostScope6).get(reflection6, null, null);
            case 6:
                hostScope7 = this.scope;
                KClass reflection7 = Reflection.getOrCreateKotlinClass(Disposable.class);
                return CoroutineUtils.scopeOf(hostScope7).get(reflection7, null, null);
            case 7:
                hostScope8 = this.scope;
                KClass reflection8 = Reflection.getOrCreateKotlinClass(CacheSettings.class);
                return CoroutineUtils.scopeOf(hostScope8).get(reflection8, null, null);
            case 8:
                hostScope9 = this.scope;
                KClass reflection9 = Reflection.getOrCreateKotlinClass(FileDirectoryProvider.class);
                return CoroutineUtils.scopeOf(hostScope9).get(reflection9, null, null);
            case 9:
                hostScope10 = this.scope;
                KClass reflection10 = Reflection.getOrCreateKotlinClass(HistoryRepository.class);
                return CoroutineUtils.scopeOf(hostScope10).get(reflection10, null, null);
            case 10:
                hostScope11 = this.scope;
                KClass reflection11 = Reflection.getOrCreateKotlinClass(FaviconManager.class);
                return CoroutineUtils.scopeOf(hostScope11).get(reflection11, null, null);
            case 11:
                hostScope12 = this.scope;
                KClass reflection12 = Reflection.getOrCreateKotlinClass(TabStore.class);
                return CoroutineUtils.scopeOf(hostScope12).get(reflection12, null, null);
            // Both this case and the default return the fragment unchanged, so no scope is
            // touched.
            case 12:
                return this.scope;
            default:
                return this.scope;
        }
    }
}
