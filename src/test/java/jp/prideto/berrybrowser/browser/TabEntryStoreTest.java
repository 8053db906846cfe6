package jp.prideto.berrybrowser.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import kotlinx.serialization.json.Json;

import org.junit.Test;

import unnamed.ClosedTabEntry;
import unnamed.ClosedTabEntrySerializer;
import unnamed.EntryPayload;

/** A closed tab's entry is kept through its serializers: index, id, url and title come back, the saved state does not. */
public class TabEntryStoreTest {
    @Test
    public void closedTabRoundTrip() {
        EntryPayload entry = new EntryPayload(42, 1000L, "https://example.com/", "Example", null, 5L, true);
        String json = Json.Default.encodeToString(ClosedTabEntrySerializer.INSTANCE, new ClosedTabEntry(3, entry, new android.os.Bundle()));
        ClosedTabEntry back = (ClosedTabEntry) Json.Default.decodeFromString(ClosedTabEntrySerializer.INSTANCE, json);
        assertEquals(3, back.index);
        assertEquals(42, back.entry.id);
        assertEquals("https://example.com/", back.entry.url);
        assertEquals("Example", back.entry.title);
        assertEquals(5L, back.entry.activationTime);
        assertNull(back.bundle);
    }
}
