package unnamed

import android.content.Context
import java.io.InputStream
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * One stream download as DownloadSuspendLambda kind 1 runs it: the sink and the source are opened
 * through their providers, the source's stream is copied into the sink's target in [buffer]-sized
 * chunks while [state] collects bytes, speed and remaining time, and [listener] hears the start,
 * each progress step and the finish. Setting [aborted] stops the copy at its next check. Members
 * from that block's calls.
 */
class StreamDownloader(
    @JvmField val listener: Listener,
    @JvmField val state: State,
    @JvmField val sinkProvider: SinkProvider,
    @JvmField val sourceProvider: SourceProvider,
) {
    @Volatile
    @JvmField
    var aborted = false

    /** The sink and the source once opened (the copy loop stores them as it opens them). */
    @JvmField
    var sink: Sink? = null

    @JvmField
    var source: Source? = null

    /** The copy buffer, made on first use. */
    @JvmField
    val buffer: Lazy<ByteArray> = lazy { ByteArray(BUFFER_SIZE) }

    /** Told when the copy starts, at each progress step and when it has finished. */
    interface Listener {
        fun onStarted(state: State)

        fun onProgress(state: State)

        fun onFinished(state: State)
    }

    /** The download's figures that the copy loop keeps up to date (times in ms, speed in bytes/s; -1 = unknown). */
    class State(@JvmField var totalBytes: Long) {
        @JvmField var status = 0
        @JvmField var startedAt = 0L
        @JvmField var finishedAt = 0L
        @JvmField var downloadedBytes = 0L
        @JvmField var elapsedTime = 0L
        @JvmField var remainingTime = -1L
        @JvmField var speed = 0L
        @JvmField var bytesSinceSample = 0L

        /** The latest speed samples, newest first (the loop keeps at most ten). */
        @JvmField val speedSamples = ArrayDeque<Long>()
    }

    fun interface SinkProvider {
        fun openSink(): Sink
    }

    /** Where the bytes go: [target] is opened for writing; [commit] runs once the whole copy succeeded. */
    interface Sink {
        val target: Target

        fun commit()
    }

    /** A sink's destination: kind 0 holds a [DocumentTarget], every other kind a Uri. */
    class Target(@JvmField val kind: Int, @JvmField val context: Context, @JvmField val value: Any)

    fun interface SourceProvider {
        fun openSource(): Source
    }

    /** Where the bytes come from: [openInputStream] is read; [copyFrom] runs after the copy succeeded. */
    interface Source {
        fun openInputStream(): InputStream

        suspend fun copyFrom()
    }

    companion object {
        private const val BUFFER_SIZE = 8 * 1024

        /** How often progress is reported, and how long a speed sample spans (GUESS: no file gives the values). */
        val PROGRESS_INTERVAL: Duration = 500.milliseconds

        val SPEED_INTERVAL: Duration = 2000.milliseconds
    }
}
