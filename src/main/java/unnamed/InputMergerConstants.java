/*
 * Holds the log tag that WorkManager's Logger builds from "InputMerger" with its own prefix.
 */
package unnamed;

public abstract class InputMergerConstants
{
    public static final String TAG = androidx.work.Logger.tagWithPrefix("InputMerger");
}
