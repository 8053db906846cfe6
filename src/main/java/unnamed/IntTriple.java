package unnamed;

public final class IntTriple {
    public int first;

    public int third;

    public int second;

    /**
     * Sets all three fields to 0 explicitly, matching what the int constructor leaves by default.
     */
    public IntTriple() {
        first = 0;
        second = 0;
        third = 0;
    }

    // Leaves the fields at their default values.
    public IntTriple(int i) {}
}
