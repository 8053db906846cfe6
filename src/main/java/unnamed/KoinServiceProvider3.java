/*
 * Supplies a value for a SiteFragment on demand, chosen by the integer given at construction.
 * Kinds 0, 1 and 2 resolve a FaviconManager, a ResourceUiState or a SiteSettingsRepository from
 * the fragment's Koin container by Kotlin class. Any other kind returns the fragment itself. Each
 * provide call performs a fresh lookup through the container.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class KoinServiceProvider3 extends LambdaBase implements ObjectProvider {
    public final /* synthetic */ int classId;
    public final /* synthetic */ SiteFragment $this_get;

    public /* synthetic */ KoinServiceProvider3(SiteFragment siteFragment,
                                               int i) {
        super(0);
        this.classId = i;
        this.$this_get = siteFragment;
    }

    @Override // unnamed.ObjectProvider
    public final Object provide() {
        switch (this.classId) {
            case 0:
                SiteFragment siteFragment = this.$this_get;
                // The two nulls are the qualifier and parameters arguments of Koin's get, so the
                // lookup goes by type alone; the other two lookups follow the same pattern.
                return CoroutineUtils.getKoin(siteFragment).get(
                        Reflection.getOrCreateKotlinClass(
                                FaviconManager.class),
                        null,
                        null);
            case 1:
                SiteFragment siteFragment2 = this.$this_get;
                return CoroutineUtils.getKoin(siteFragment2).get(
                        Reflection.getOrCreateKotlinClass(
                                ResourceUiState.class),
                        null,
                        null);
            case 2:
                SiteFragment siteFragment3 = this.$this_get;
                return CoroutineUtils.getKoin(siteFragment3).get(
                        Reflection.getOrCreateKotlinClass(
                                SiteSettingsRepository.class),
                        null,
                        null);
            default:
                return this.$this_get;
        }
    }
}
