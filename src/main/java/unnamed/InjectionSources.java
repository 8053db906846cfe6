/*
 * Holds two SharedStateHolder stores for one FileDirectoryProvider, one for cosmetic styles and
 * one for script injection. Each store is named by a fixed prefix plus a random integer from 1 to
 * Integer.MAX_VALUE inclusive, so a draw of 42 yields cosmetic_style_42. Each create call draws a
 * new number, and the fields are non-final, so a store can be replaced by a freshly named one.
 */
package unnamed;

import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class InjectionSources {
    public final FileDirectoryProvider scope;
    public SharedStateHolder cosmeticStyleStore;
    public SharedStateHolder scriptInjectionStore;

    public InjectionSources(final FileDirectoryProvider scope) {
        this.scope = scope;
        this.cosmeticStyleStore = this.createCosmeticStore();
        this.scriptInjectionStore = this.createScriptStore();
    }

    public final SharedStateHolder createCosmeticStore() {
        // IntRange is inclusive on both ends, so the suffix is never 0 or negative.
        final IntRange bounds = new IntRange(1, Integer.MAX_VALUE);
        final Random keyType = Random.Default;
        final String name = DialogUtils.concat("cosmetic_style_", RangesKt.random(bounds, keyType));
        return new SharedStateHolder(this.scope, name);
    }

    public final SharedStateHolder createScriptStore() {
        final IntRange bounds = new IntRange(1, Integer.MAX_VALUE);
        final Random keyType = Random.Default;
        final String name = DialogUtils.concat("script_injection_", RangesKt.random(bounds, keyType));
        return new SharedStateHolder(this.scope, name);
    }
}
