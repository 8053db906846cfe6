package unnamed;

public final class NamedPair {
    public final String name;
    public final String value;

    /**
     * Only name is checked. value is stored as given and may be null.
     */
    public NamedPair(String str, String value) {
        xi2.S(str, "name");
        this.name = str;
        this.value = value;
    }
}
