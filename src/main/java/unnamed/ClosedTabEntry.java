package unnamed;

import android.os.Bundle;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A recently closed tab (serial name jp.prideto.berrybrowser.tab_impl.ClosedTabEntry): the index it
 * had in the tab list, its entry, and the saved WebView state, which is kept in memory only.
 */
public final class ClosedTabEntry {
    /** The serializer as Kotlin callers name it (ClosedTabEntry.serializer(), as on a serializable class): ClosedTabEntrySerializer. */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<ClosedTabEntry> serializer() {
        return (kotlinx.serialization.KSerializer<ClosedTabEntry>) (kotlinx.serialization.KSerializer<?>) ClosedTabEntrySerializer.INSTANCE;
    }

    public final int index;
    public final EntryPayload entry;
    public final Bundle bundle;
    /** Set once the tab has been reopened (BrowserTaskLambda2 kind 6 relaunches only entries not restored yet). */
    public boolean restored;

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
