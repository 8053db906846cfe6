/*
 * A two-argument function that, when invoked with a composer, calls applyCriterion with the stored
 * Criterion, a flags value from updateChangedFlags(1) and the enabled flag as 1 or 0, then returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class FlagInvoker implements Function2 {

    public final Criterion bridge;
    public final boolean enabled;

    public FlagInvoker(Criterion bridge, int i, int enabled) {
        this.bridge = bridge;
        this.enabled = enabled != 0;
    }

    @Override
    public final Object invoke(Object obj, Object o2) {
        ComposerHandle composer = (ComposerHandle) obj;
        ((Integer) o2).getClass();
        DownloadUtilsKt.applyCriterion(bridge, composer,
        SourceUri2.updateChangedFlags(1),
        enabled ? 1 : 0);
        return Unit.INSTANCE;
    }
}
