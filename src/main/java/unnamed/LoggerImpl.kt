package unnamed

/** CoroutineTask4 kind 24's name for the process tracker's file logger: the timestamped one. */
typealias LoggerImpl = TimestampLogger

/** Logs [message] under the given time (kind 24 logs each recorded warm-up timing under its own time). */
fun TimestampLogger.log(timestamp: Long, message: String) = logWithTimestamp(timestamp, message)
