package unnamed;

/**
 * The speed dial's source of top sites (DataHolder2, bound in Koin under this type): SpeedDialAdapter
 * holds it, and its users cast it to the implementation they need.
 */
public interface TopSiteCollector {
}
