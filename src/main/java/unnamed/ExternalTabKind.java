/*
 * Two ways to close a tab that another app opened, with kotlinx.serialization support whose
 * serializer is created on first use.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

/** What closing a tab opened by another app does (CloseTabAction.onExternalTab), stored as CloseTabAction.OnExternalTab. */
@Serializable
public enum ExternalTabKind {
    NONE,
    MINIMIZE;

    public static final ExternalTabKindCompanion Companion = new ExternalTabKindCompanion();
    public static final List ALL_ = EnumEntriesKt.enumEntries(values());
    /**
     * Values are stored as their entry names under this serial name, so renaming an entry or this
     * string stops older stored values from matching.
     */
    public static final Lazy serializerLazy = ViewUtils.createDataStoreDelegate(2, () -> EnumsKt.createSimpleEnumSerializer("jp.prideto.berrybrowser.actions.item.CloseTabAction.OnExternalTab", values()));
}
