// ProcessEntry under the name and argument order PlatformCompatKt uses: (pid, importance, process name, is the default
// process).
package unnamed;

public final class ProcessInfo extends ProcessEntry {
    public ProcessInfo(int pid, int importance, String processName, boolean isDefaultProcess) {
        super(processName, isDefaultProcess, pid, importance);
    }
}
