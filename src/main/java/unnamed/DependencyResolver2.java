/*
 * Supplies a ReadingListFragment's dependencies: each instance is fixed to one index, and provide
 * looks up the matching type in the scope CoroutineUtils.getScope returns for the fragment,
 * passing null for both other lookup arguments. Indexes 0 to 5 select FaviconManager, AppScope,
 * ReadingListRepository, BrowserIntentLauncher, DisplaySettings and FileDirectoryProvider; any
 * other index returns the fragment itself.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class DependencyResolver2 extends LambdaBase implements ObjectProvider {
    public final ReadingListFragment scope;
    public final int index;

    public DependencyResolver2(ReadingListFragment fragment, int kind) {
        super(0);
        this.index = kind;
        this.scope = fragment;
    }

    @Override
    public final Object provide() {
        switch (index) {
            case 0 -> {
                // The lookup runs on every provide call; nothing is cached in this class.
                return CoroutineUtils.getScope(this.scope).get(Reflection.getOrCreateKotlinClass(FaviconManager.class), null, null);
            }
            case 1 -> {
                return CoroutineUtils.getScope(this.scope).get(Reflection.getOrCreateKotlinClass(AppScope.class), null, null);
            }
            case 2 -> {
                return CoroutineUtils.getScope(this.scope).get(Reflection.getOrCreateKotlinClass(ReadingListRepository.class), null, null);
            }
            case 3 -> {
                return CoroutineUtils.getScope(this.scope).get(Reflection.getOrCreateKotlinClass(BrowserIntentLauncher.class), null, null);
            }
            case 4 -> {
                return CoroutineUtils.getScope(this.scope).get(Reflection.getOrCreateKotlinClass(DisplaySettings.class), null, null);
            }
            case 5 -> {
                return CoroutineUtils.getScope(this.scope).get(Reflection.getOrCreateKotlinClass(FileDirectoryProvider.class), null, null);
            }
            default -> {
                return this.scope;
            }
        }
    }
}
