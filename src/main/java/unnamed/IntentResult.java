package unnamed;

/** The icon SelectIconContract reads back from SelectIconActivity: its entry name and resource id. */
public final class IntentResult {
    public final String name;
    public final int resourceId;
    /** name and resourceId under the names ActionViewBinder reads (the icon row's label and image). */
    public final String target;
    public final int iconRes;

    public IntentResult(String name, int resourceId) {
        this.name = name;
        this.resourceId = resourceId;
        this.target = name;
        this.iconRes = resourceId;
    }
}
