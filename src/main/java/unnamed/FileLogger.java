package unnamed;

public interface FileLogger {
   /**
    * Passes -1 as the time; any logger that is not a TimestampLogger throws ClassCastException.
    */
   static void log(FileLogger logger, String message) {
      ((TimestampLogger)logger).write(-1L, message);
   }

   /** Throws IOException(prefix + value): R8's outlined throw of "Failed to create directory: $dir". */
   static void error(String prefix, Object value) throws java.io.IOException {
      throw new java.io.IOException(prefix + value);
   }
}
