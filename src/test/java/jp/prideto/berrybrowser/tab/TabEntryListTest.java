package jp.prideto.berrybrowser.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

import org.junit.Test;

import unnamed.EntryPayload;

/** The tab list is saved as JSON through the serializer kotlinx finds for EntryPayload, and read back whole. */
public class TabEntryListTest {
    @Test
    public void tabListRoundTrip() {
        KSerializer list = BuiltinSerializersKt.ListSerializer(SerializersKt.serializer(EntryPayload.class));
        EntryPayload open = new EntryPayload(7, 1000L, "https://example.com/a", "A", null, 20L, true);
        String json = Json.Default.encodeToString(list, Arrays.asList(open, new EntryPayload(8)));
        assertTrue(json.contains("\"loading_finished\":true"));
        List back = (List) Json.Default.decodeFromString(list, json);
        EntryPayload first = (EntryPayload) back.get(0);
        assertEquals(7, first.id);
        assertEquals("https://example.com/a", first.url);
        assertEquals(20L, first.activationTime);
        assertTrue(first.loadingFinished);
        assertEquals(8, ((EntryPayload) back.get(1)).id);
    }
}
