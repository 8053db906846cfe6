// UriExportCoroutine's report of one bookmark export (the lesser shape of the name ItemRef): the result, the
// written file's size (-1 when it failed), the elapsed time, and a flag that both reports set false; no file reads it
// back, so its meaning is not shown.
package unnamed

data class ItemRef2(
    val status: ParseStatus,
    val size: Long,
    val elapsed: Long,
    val flag: Boolean,
)
