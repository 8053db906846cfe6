package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.internal.EnumsKt;

/**
 * What a switch action does to its setting (SwitchActionData.which, element "which" of
 * SwitchActionSerializer; the action editor's drop-down lists them in this order). The constants are
 * the ones EnumSwitchMaps maps for the switch action; TOGGLE is the serializer's default.
 */
public enum SwitchActionMode {
    TOGGLE,
    TURN_ON,
    TURN_OFF;

    public static final EnumEntries ALL_ = EnumEntriesKt.enumEntries(values());
    public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
        () -> EnumsKt.createSimpleEnumSerializer("jp.prideto.berrybrowser.actions.item.SwitchAction.Which", values()));
}
