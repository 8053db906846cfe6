package jp.prideto.berrybrowser.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.EntryPayload;
import unnamed.EntryRepository;
import unnamed.FileCache;
import unnamed.TabFileStore;
import unnamed.WriteCacheFileCoroutine;

/** The open tabs' list is written to tab/index.json by WriteCacheFileCoroutine and read back in order by EntryRepository. */
@RunWith(RobolectricTestRunner.class)
public class TabListFileTest {
    @Test
    public void tabListWrittenAndReadBack() throws Exception {
        EntryRepository repository = new EntryRepository(new TabFileStore(new FileCache(RuntimeEnvironment.getApplication())));
        assertTrue(((List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.getAll(c))).isEmpty());

        List<EntryPayload> tabs = Arrays.asList(
                new EntryPayload(7, 1000L, "https://example.com/a", "A", null, 20L, true), new EntryPayload(3));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new WriteCacheFileCoroutine(repository, tabs));
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "tab/index.json").isFile());

        List back = (List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.getAll(c));
        assertEquals(2, back.size());
        EntryPayload first = (EntryPayload) back.get(0);
        assertEquals(7, first.id);
        assertEquals("https://example.com/a", first.url);
        assertEquals(3, ((EntryPayload) back.get(1)).id);
    }
}
