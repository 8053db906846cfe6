package unnamed;

public interface FileLogger {
   /**
    * Passes -1 as the time; any logger that is not a TimestampLogger throws ClassCastException.
    */
   static void log(FileLogger logger, String message) {
      ((TimestampLogger)logger).write(-1L, message);
   }
}
