package unnamed

/**
 * Why a download was aborted (AbortException.reason): the source could not be read or the sink
 * could not be written. The download row stores [key] and the list looks the state up by it.
 */
enum class SinkState {
    SOURCE_ERROR,
    SINK_ERROR;

    val key: String
        get() = name
}
