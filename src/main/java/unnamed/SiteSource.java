package unnamed;

/**
 * A source of sites (RemoteSiteRepository), held by SiteHolder; declares no members.
 */
public interface SiteSource {
}
