package unnamed

import java.io.File

// The settings backup's file entries as BackupRestorer2 restores them (restoreFiles, readSettingsFile); members from
// those calls.

/** One file of the backup: its path relative to the app's files dir ('/'-separated, "shared_prefs/x.xml") and the file. */
data class BackupEntry(val path: String, val file: File)

/** Where an entry with [path] lands under [baseDir]; BackupRestorer2 checks that it stays inside. */
internal fun resolveFile(baseDir: File, path: String): File = File(baseDir, path)

/** An old settings file that the restore replaces. */
internal fun deleteFile(file: File) {
    file.delete()
}

/** An entry's restored copy: the target's old content is replaced. */
internal fun copyFile(source: File, target: File) {
    source.copyTo(target, overwrite = true)
}

/** readSettingsFile's filter: only regular files of the walk are entries. */
class IsRegularFile : (File) -> Boolean {
    override fun invoke(file: File): Boolean = file.isFile

    companion object {
        @JvmField
        val INSTANCE = IsRegularFile()
    }
}

/** readSettingsFile's mapper (kind 1, its only creator): a walked file as an entry relative to [baseDir]. */
class RelativeEntryMapper(private val baseDir: File, private val kind: Int) : (File) -> BackupEntry {
    override fun invoke(file: File): BackupEntry =
        BackupEntry(file.relativeTo(baseDir).invariantSeparatorsPath, file)
}
