package unnamed;

/**
 * Collects the four fields of a ProcessDetails and builds one only when all four are set.
 */
public final class ProcessInfoBuilder {

    public String processName;
    public int pid;
    public int importance;
    public boolean defaultProcess;
    // bits 1, 2 and 4 mark pid, importance and defaultProcess as set
    public byte initBits;

    public final ProcessDetails build() {
        // pid, importance and defaultProcess are primitives, so initBits == 7 (bits 1, 2 and 4 all
        // set) is what shows they were assigned, while processName is checked for null.
        if (this.initBits == 7 && this.processName != null) {
            return new ProcessDetails(this.pid, this.importance, this.processName, this.defaultProcess);
        }

        StringBuilder builder = new StringBuilder();
        if (this.processName == null) builder.append(" processName");
        if ((this.initBits & 1) == 0) builder.append(" pid");
        if ((this.initBits & 2) == 0) builder.append(" importance");
        if ((this.initBits & 4) == 0) builder.append(" defaultProcess");

        // The message lists each missing property. For example, initBits 5 with a null name gives
        // " processName importance".
        throw new IllegalStateException(DialogUtils.concat("Missing required properties:", builder));
    }
}
