// SuspendTaskRunner kind 14 (rename in the file list) reads an entry's name: the name of the file the entry stands for,
// the name its file store resolves again (kind 12's fileFor).
package unnamed

val FileEntry.name: String
    get() = getFile().name
