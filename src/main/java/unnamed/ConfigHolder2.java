package unnamed;

public final class ConfigHolder2 {
    public final int index;
    public final OptionsCallback options;
    public final int count;

    /**
     * Parameter order (index, count, options) differs from the field order.
     */
    public ConfigHolder2(int index, int count, OptionsCallback options) {
        this.index = index;
        this.count = count;
        this.options = options;
    }

    // The module DispatchLambda kind 4 loads under this name for the Java start path; no file names a
    // definition for it, so it is empty.
    public static final org.koin.core.module.Module module = new org.koin.core.module.Module();
}
