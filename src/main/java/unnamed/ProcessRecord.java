package unnamed;

/**
 * The event ProcessLifecycleTracker posts once the application is created: this process's uid and
 * pid, how long the creation took, and the last exit and this start of the process (either may be
 * null).
 */
public final class ProcessRecord {
    public final int uid;
    public final int pid;
    public final long duration;
    public final ProcessExitInfo exitInfo;
    public final ApplicationStartInfo2 startInfo;

    public ProcessRecord(int uid, int pid, long duration, ProcessExitInfo exitInfo, ApplicationStartInfo2 startInfo) {
        this.uid = uid;
        this.pid = pid;
        this.duration = duration;
        this.exitInfo = exitInfo;
        this.startInfo = startInfo;
    }
}
