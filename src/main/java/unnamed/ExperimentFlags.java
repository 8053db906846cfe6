package unnamed;

public final class ExperimentFlags {
    // experimentFlag (a phenotype library flag no file reads) is in build-tools/library-kinds/ExperimentFlags.java.txt.

    /** Read by GestureActivity (its start-up task runs while it is off); no file sets it. */
    public static boolean enabled;
}
