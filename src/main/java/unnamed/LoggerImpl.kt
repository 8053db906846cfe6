package unnamed

/** CoroutineTask4 kind 24's name for the process tracker's file logger: the timestamped one (its log(time, message)). */
typealias LoggerImpl = TimestampLogger
