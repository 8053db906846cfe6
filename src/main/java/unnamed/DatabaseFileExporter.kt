/*
 * Exports five databases into destinationRoot and returns each file written, paired with its path
 * relative to actualRoot. On API 30 and above each database is first written with vacuumInto. If
 * that throws SQLiteException, or on older versions, the main file and its -wal file are copied
 * instead. A copy is rejected if the source's modification time changed while it was being copied.
 */
package unnamed

import android.database.sqlite.SQLiteException
import android.os.Build
import java.io.File
import kotlin.io.FileAlreadyExistsException
import kotlin.io.NoSuchFileException
import kotlin.math.ceil
import kotlin.random.Random

object DatabaseFileExporter {
    @Throws(FileAlreadyExistsException::class, NoSuchFileException::class)
    suspend fun exportFiles(
        databases: ExportRequest,
        actualRoot: File,
        destinationRoot: File,
    ): List<ImportedFile> = buildList {
        // Any ExportRequest that is not an ExportRequestImpl throws ClassCastException at this
        // cast.
        for (dao in (databases as ExportRequestImpl).let {
            listOf(it.firstDatabase, it.secondDatabase, it.thirdDatabase, it.fourthDatabase, it.fifthDatabase)
        }) {
            val actualDbFile = dao.schema.filePath().let(::File)
            // Each destination name is the source name, an underscore and a random hex value below
            // 0x1000000, formatted with width 6 (ceil(6.0) is just 6).
            val dbDestination =
                (actualDbFile.name + '_').maybePlus(
                    SuffixFormatter.format(ceil(6.0).toInt(), Random.nextInt(16777216).toString(16)),
                    destinationRoot
                )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                try {
                    dao.vacuumInto(dbDestination.absolutePath)
                    add(ImportedFile(dbDestination, actualDbFile.relativeTo(actualRoot).path))
                    continue
                } catch (e: SQLiteException) {
                    // Fall back to copying the database files.
                }
            }

            val actualJournalFile = actualDbFile.resolveSibling("${actualDbFile.name}-wal")
            val journalDestination =
                (actualJournalFile.name + '_').maybePlus(
                    SuffixFormatter.format(ceil(6.0).toInt(), Random.nextInt(16777216).toString(16)),
                    destinationRoot
                )

            // If the main file is missing, nothing is exported for this database, and the journal
            // is copied only after a successful main copy.
            if (actualDbFile.isFile) {
                val oldLastModified = actualDbFile.lastModified()
                // Without overwrite, copyTo throws FileAlreadyExistsException if the destination
                // exists and NoSuchFileException if the source vanished, as the @Throws clause
                // declares.
                actualDbFile.copyTo(dbDestination)

                val newLastModified = actualDbFile.lastModified()

                // A changed timestamp throws IllegalStateException and aborts the whole export,
                // discarding the list built so far.
                check(oldLastModified == newLastModified) {
                    "Exported file is outdated: $actualDbFile, $oldLastModified, $newLastModified"
                }

                add(ImportedFile(dbDestination, actualDbFile.relativeTo(actualRoot).path))

                if (actualJournalFile.isFile) {
                    val oldJournalLastModified = actualJournalFile.lastModified()
                    actualJournalFile.copyTo(journalDestination)

                    val newJournalLastModified = actualJournalFile.lastModified()

                    check(oldJournalLastModified == newJournalLastModified) {
                        "Exported file is outdated: $actualJournalFile, $oldJournalLastModified, $newJournalLastModified"
                    }
                    add(
                        ImportedFile(
                            journalDestination,
                            actualJournalFile.relativeTo(actualRoot).path
                        )
                    )
                }
            }
        }
    }

    /**
     * Appends the suffix and resolves the result as a child of destinationRoot.
     */
    private fun String.maybePlus(suffix: String, destinationRoot: File) =
        plus(suffix).let(destinationRoot::resolve)
}
