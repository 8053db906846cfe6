/*
 * An immutable holder for one SiteSource reference, fixed when it is constructed.
 */
package unnamed;

public final class SiteHolder {

    public final SiteSource site;

    public SiteHolder(SiteSource site) {
        this.site = site;
    }

}
