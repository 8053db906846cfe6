/*
 * Filename filter whose rule is picked by a type byte: types 0 to 3 match fixed name prefixes, and
 * any other value matches heap dump files, narrowed by the client version code.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class DumpFileFilter implements FilenameFilter {
    public final byte filterType;

    public DumpFileFilter(byte filterType) {
        this.filterType = filterType;
    }

    public final boolean accept(File dir, String name) {
        byte type = this.filterType;
        boolean accepted = false;
        switch (type) {
            case 0 -> {
                return name.startsWith("aqs.");
            }
            case 1 -> {
                return name.startsWith(".ae");
            }
            case 2 -> {
                return name.startsWith("event");
            }
            case 3 -> {
                // Type 3 is type 2 minus names ending in an underscore, so event_ is rejected but
                // event1 is accepted.
                return name.startsWith("event") && !name.endsWith("_") ? true : accepted;
            }
            default -> {
                boolean heapDump;
                // Suffix and marker checks are case-insensitive, so DUMP.HPROF counts as a heap
                // dump.
                if (!name.toLowerCase().endsWith(".hprof") && !name.toLowerCase().contains(".perfetto-java-heap-dump")) {
                    heapDump = false;
                } else {
                    heapDump = true;
                }
                // Newer versions only accept heap dumps written by a profile trigger.
                if (ClientVersion.getCode() >= 3700002) {
                    // This marker check is case-sensitive; from code 3700002 on, a.hprof is
                    // rejected while profile_trigger-a.hprof is accepted.
                    if (heapDump && name.contains("profile_trigger-")) {
                        accepted = true;
                    }
                } else {
                    accepted = heapDump;
                }
                return accepted;
            }
        }
    }
}
