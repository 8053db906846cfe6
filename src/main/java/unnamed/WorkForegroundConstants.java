/*
 * The log tag is built once by passing the worker name through Logger2.truncateTag.
 */
package unnamed;

public abstract class WorkForegroundConstants {
   public static final String TAG = Logger2.truncateTag("WorkForegroundRunnable");
}
