/*
 * Gives each holder the FrameCache shared by the whole process, built once from this process's pid
 * and name. The first construction creates it, and every later one reuses
 * ProcessHolderState.cache. On API 28 and later the name is Application.getProcessName(); before
 * that it is a "Process pid(N)" string.
 */
package unnamed;

import android.app.Application;
import android.os.Build;

public final class ProcessScopedHolder extends ScopedComponent {
    public final FrameCache processHolder;

    public ProcessScopedHolder(ProcessHolderState processHolderState, ActionDispatcher3 actionDispatcher3) {
        FrameCache frameCache;
        // Unlocked fast path; the recheck under the lock stops two threads that both missed it
        // from creating two caches.
        if (processHolderState.initialized) {
            frameCache = ProcessHolderState.cache;
        } else {
            String dispatch;
            int pid = android.os.Process.myPid();
            if (Build.VERSION.SDK_INT >= 28) {
                dispatch = Application.getProcessName();
            } else {
                dispatch = CoroutineErrors.format("Process pid(", pid, ")");
            }
            synchronized (processHolderState.lock) {
                if (!processHolderState.initialized) {
                    ProcessHolderState.cache = new FrameCache(processHolderState, pid, dispatch);
                    processHolderState.initialized = true;
                }
            }
            frameCache = ProcessHolderState.cache;
        }
        this.processHolder = frameCache;
    }
}
