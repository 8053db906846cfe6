/*
 * Value object describing a process by name, pid, importance and whether it is the default
 * process. Equality, hashing and text output all go field by field over these four values.
 */
package unnamed;

public final class ProcessDetails extends ProcessBase {
    public final boolean defaultProcess;
    public final int importance;
    public final String processName;
    public final int pid;

    public ProcessDetails(int pid, int importance, String processName, boolean defaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }

    @Override
    public final boolean equals(Object o) {
        // result starts true so the identity case returns true at once; a foreign type or any
        // field mismatch falls through to false.
        boolean result = true;

        if (o != this) {
            if (o instanceof ProcessDetails) {
                ProcessDetails other = (ProcessDetails) o;

                // processName is dereferenced here and in hashCode, so it must be non-null.
                if (processName.equals(other.processName) && pid == other.pid && importance == other.importance && defaultProcess == other.defaultProcess) {
                    return result;
                }
            }

            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 1000003 and XORs in the next field. The boolean contributes 1231
        // or 1237, the same values Boolean.hashCode uses.
        int hash = 1000003 ^ processName.hashCode();
        hash = hash * 1000003 ^ pid;
        hash = hash * 1000003 ^ importance;
        hash *= 1000003;

        return hash ^ (defaultProcess ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ProcessDetails{processName=");
        stringBuilder.append(processName);
        stringBuilder.append(", pid=");
        stringBuilder.append(pid);
        stringBuilder.append(", importance=");
        stringBuilder.append(importance);
        stringBuilder.append(", defaultProcess=");

        // The last field and the closing brace are appended through DialogUtils.appendLast, which
        // yields the final string.
        return DialogUtils.appendLast("}", stringBuilder, defaultProcess);
    }
}
