/*
 * Runs the export's copy step on the IO dispatcher for a file and then for a folder, with a
 * content URI whose output the content resolver's shadow collects in memory. The test checks that
 * the step returns true both times, that a file's bytes are written unchanged, and that a folder
 * becomes a zip whose entry names are relative to that folder.
 */
package jp.prideto.berrybrowser.download

import android.net.Uri
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.CopyFileLambda
import unnamed.ZipFileWriter

/** The file list's export (BrowserSuspendLambda kind 29's IO step): the shared file, or a folder as a zip, written to the picked document. */
@RunWith(RobolectricTestRunner::class)
class FileExportCopyTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The unchecked cast of the copy step to a suspend block is what the suppression covers.
     */
    @Suppress("UNCHECKED_CAST")
    private fun export(source: File, name: String): Pair<Any?, ByteArray> {
        // Any content URI will do, because the resolver's shadow maps this one to the in-memory
        // stream.
        val uri = Uri.parse("content://documents/$name")
        val written = ByteArrayOutputStream()
        // After registration, output opened for this URI through the resolver lands in written.
        shadowOf(app.contentResolver).registerOutputStream(uri, written)
        // On the IO dispatcher, as kind 29 runs it: withContext builds the step through create(value, completion).
        val result = runBlocking {
            // The null argument is passed as the step's constructor takes it.
            withContext(Dispatchers.IO, CopyFileLambda(ZipFileWriter(app), uri, source, null) as suspend CoroutineScope.() -> Any?)
        }
        // Pairs the step's return value with every byte written to the picked document.
        return result to written.toByteArray()
    }

    @Test
    fun aFileIsCopiedByteForByteAndAFolderIsZippedWithRelativeNames() {
        val folder = File(app.cacheDir, "export").apply { mkdirs() }
        val file = File(folder, "notes.txt").apply { writeText("hello") }
        File(folder, "sub").mkdirs()
        File(folder, "sub/more.txt").writeText("more")

        // A single file is written as its own bytes, here the five bytes of "hello".
        val (copied, bytes) = export(file, "notes")
        assertEquals(true, copied)
        assertEquals("hello", String(bytes))

        // For a folder the same step writes a zip archive to the document.
        val (zipped, zip) = export(folder, "folder")
        assertEquals(true, zipped)
        val names = mutableSetOf<String>()
        // Reads entries until nextEntry returns null; gathering names into a set makes the check
        // ignore entry order. The expected names leave out the folder's own name and keep the sub/
        // prefix.
        ZipInputStream(ByteArrayInputStream(zip)).use { input -> while (true) names.add((input.nextEntry ?: break).name) }
        assertEquals(setOf("notes.txt", "sub/more.txt"), names)
    }
}
