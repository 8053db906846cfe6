/*
 * Holds the WorkManager Logger tag prefixed for "WorkerFactory".
 */
package unnamed;

import androidx.work.Logger;

public abstract class WorkerFactoryTags {
    public static final String TAG = Logger.tagWithPrefix("WorkerFactory")
;}
