// Stands for kotlin.Unit: INSTANCE and instance are Unit.INSTANCE.
package unnamed;

import kotlin.Unit;

public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit instance = Unit.INSTANCE;
}
