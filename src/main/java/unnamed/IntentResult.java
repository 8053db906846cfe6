package unnamed;

/** The icon SelectIconContract reads back from SelectIconActivity: its entry name and resource id. */
public final class IntentResult {
    public final String name;
    public final int resourceId;

    public IntentResult(String name, int resourceId) {
        this.name = name;
        this.resourceId = resourceId;
    }
}
