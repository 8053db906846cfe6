// BackupRestorer2.readSettingsFile's lazy walk of the settings directory under its two names: GeneratedSequence is
// kotlin's sequence { } builder and SettingsFileWalk the block it runs, which yields every path under settingsDir top down
// (the caller keeps the regular files and maps them relative to baseDir). Functions, not classes: a class cannot take
// the restricted `suspend SequenceScope<T>.() -> Unit` type. The walk's body is in no file: GUESS from the names.
package unnamed

import java.io.File
import kotlin.coroutines.Continuation

fun GeneratedSequence(block: suspend SequenceScope<File>.() -> Unit): Sequence<File> = sequence(block)

@Suppress("UNUSED_PARAMETER")
fun SettingsFileWalk(
    baseDir: File,
    settingsDir: File,
    restorer: Any?,
    completion: Continuation<*>?,
    kind: Int,
): suspend SequenceScope<File>.() -> Unit = { yieldAll(settingsDir.walkTopDown()) }
