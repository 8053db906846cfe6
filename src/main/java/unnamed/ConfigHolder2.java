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
}
