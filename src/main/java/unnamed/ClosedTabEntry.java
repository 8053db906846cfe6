package unnamed;

import android.os.Bundle;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A recently closed tab (serial name jp.prideto.berrybrowser.tab_impl.ClosedTabEntry): the index it
 * had in the tab list, its entry, and the saved WebView state, which is kept in memory only.
 */
public final class ClosedTabEntry {
    public final int index;
    public final EntryPayload entry;
    public final Bundle bundle;

    public ClosedTabEntry(int index, EntryPayload entry, Bundle bundle) {
        this.index = index;
        this.entry = entry;
        this.bundle = bundle;
    }

    /** Deserializing form: both fields are required. */
    public ClosedTabEntry(int mask, int index, EntryPayload entry) {
        if ((mask & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, ClosedTabEntrySerializer.INSTANCE.getDescriptor());
        }
        this.index = index;
        this.entry = entry;
        this.bundle = null;
    }
}
