// CrashlyticsLogger's header names "ResultContinuation" for another thing than the continuation class:
// a gms Tasks success continuation; member from CrashlyticsLogger.fetch.
package unnamed;

import com.google.android.gms.tasks.Task;

/** Continues with a task made from the previous result. */
public interface ResultContinuation5 {
    Task fetch(Object obj);
}
