// A running process of this app's uid as CompatApi lists it (PlatformCompatKt builds the same thing as ProcessInfo): its
// name, whether it is the default (main) process, its pid and its importance.
package unnamed;

public class ProcessEntry {
    public final String processName;
    public final boolean isMain;
    public final int pid;
    public final int importance;

    public ProcessEntry(String processName, boolean isMain, int pid, int importance) {
        this.processName = processName;
        this.isMain = isMain;
        this.pid = pid;
        this.importance = importance;
    }
}
