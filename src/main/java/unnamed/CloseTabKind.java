package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

/** What closing the last tab does (CloseTabAction.onLastTab), stored as CloseTabAction.OnLastTab. */
@Serializable
public enum CloseTabKind {
    NEW_TAB,
    MINIMIZE,
    FINISH;

    public static final Companion Companion = new Companion();
    public static final List ALL_ = EnumEntriesKt.enumEntries(values());
    public static final Lazy serializerLazy = ViewUtils.createDataStoreDelegate(2, () -> EnumsKt.createSimpleEnumSerializer("jp.prideto.berrybrowser.actions.item.CloseTabAction.OnLastTab", values()));

    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer) serializerLazy.getValue();
        }
    }
}
