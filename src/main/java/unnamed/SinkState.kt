package unnamed

/**
 * Why a download was aborted (AbortException.reason): the source could not be read or the sink
 * could not be written. The download row stores [key] and the list looks the state up by it.
 */
enum class SinkState {
    SOURCE_ERROR,
    SINK_ERROR,
    // The copy loop's reasons (DownloadSuspendLambda, under the name DownloadError): an abort asked for, a failed read
    // of the source and a failed write of the sink; with the two above, the five DownloadListAdapter's status switch
    // tells apart.
    INTERRUPTED,
    SOURCE_READ_ERROR,
    SINK_WRITE_ERROR;

    val key: String
        get() = name

    /** [key] as DownloadSuspendLambda kind 0 stores it in a failed record's error code. */
    fun code(): String = key
}

/** SinkState under the name DownloadSuspendLambda's copy loop uses. */
typealias DownloadError = SinkState
