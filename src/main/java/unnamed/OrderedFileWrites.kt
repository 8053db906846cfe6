package unnamed

import java.io.File

/**
 * Saves of one file that edits start one after another and that run side by side on the IO pool:
 * each takes a [ticket] when its edit is made, and [write] keeps the text of the latest ticket, whichever runs last.
 */
object OrderedFileWrites {
    private var tickets = 0L
    private val written = HashMap<String, Long>()

    fun ticket(): Long = synchronized(written) { ++tickets }

    fun write(file: File, ticket: Long, text: String): Unit = write(file, ticket) { writeWhole(file, text) }

    /**
     * Writes [text] beside [file], then moves it in place: a screen reading [file] meanwhile sees the
     * old or the whole new text, never a part.
     */
    fun writeWhole(file: File, text: String) {
        val part = File.createTempFile(file.name, ".part", file.parentFile)
        part.writeText(text)
        if (!part.renameTo(file)) part.delete()
    }

    /** Runs [block] unless a later ticket has already written [file]. */
    fun write(file: File, ticket: Long, block: () -> Unit): Unit = synchronized(written) {
        if (ticket > (written[file.path] ?: 0L)) {
            written[file.path] = ticket
            block()
        }
    }
}
