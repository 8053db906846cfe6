package jp.prideto.berrybrowser.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.EntryPayload;
import unnamed.EntryRepository;
import unnamed.FileCache;
import unnamed.TabFileStore;
import unnamed.WriteCacheFileCoroutine;

/** The open tabs' list is written to tab/index.json by WriteCacheFileCoroutine, in order, and reads back whole. */
@RunWith(RobolectricTestRunner.class)
public class TabListFileTest {
    @Test
    public void tabListWrittenAndReadBack() throws Exception {
        TabFileStore store = new TabFileStore(new FileCache(RuntimeEnvironment.getApplication()));
        List<EntryPayload> tabs = Arrays.asList(
                new EntryPayload(7, 1000L, "https://example.com/a", "A", null, 20L, true), new EntryPayload(3));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new WriteCacheFileCoroutine(new EntryRepository(store), tabs));

        File index = new File(RuntimeEnvironment.getApplication().getFilesDir(), "tab/index.json");
        String json = new String(Files.readAllBytes(index.toPath()), StandardCharsets.UTF_8);
        List back = (List) Json.Default.decodeFromString(
                BuiltinSerializersKt.ListSerializer(SerializersKt.serializer(EntryPayload.class)), json);
        assertEquals(2, back.size());
        EntryPayload first = (EntryPayload) back.get(0);
        assertEquals(7, first.id);
        assertEquals("https://example.com/a", first.url);
        assertEquals(3, ((EntryPayload) back.get(1)).id);
        assertFalse(new File(index.getPath() + ".new").exists());
    }
}
