/*
 * Holds the log tag "WorkerFactory" as returned by Logger2.truncateTag.
 */
package unnamed;

public abstract class WorkerTags {
    public static final String TAG = Logger2.truncateTag("WorkerFactory");
}
