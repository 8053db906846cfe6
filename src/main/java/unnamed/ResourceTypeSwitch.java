// TabWebViewClient's switch over the berry: route of a request (R8's ordinal map): 1 = the bundled list of berry: URLs,
// 2 = a generated internal page, 3 = a bundled resource; 0 (any other route) leaves the request to the web checks.
package unnamed;

public final class ResourceTypeSwitch {
    public static final int[] byOrdinal = new int[BerryRoute.values().length];

    static {
        byOrdinal[BerryRoute.ROOT.ordinal()] = 1;
        byOrdinal[BerryRoute.INTERNALS.ordinal()] = 2;
        byOrdinal[BerryRoute.RESOURCES.ordinal()] = 3;
    }

    private ResourceTypeSwitch() {
    }
}
