package unnamed;

/**
 * What a site picker (bookmarks, history, reading list) hands back through the open-site contract
 * (MultiContract kind 11): one of DirectOpenSiteResult, SingleOpenSiteResult or
 * IndirectOpenSiteResult, chosen by the OpenSiteContract.extra.TYPE extra.
 */
public abstract class OpenSiteResult {
}
