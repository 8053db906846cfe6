/*
 * Holds one boolean flag with a default of false, created through the shared factory in
 * ServerTokenHolder.
 */
package unnamed;

public final class GbraidFlags {
    public static final BooleanFlag stopLgclidFlag = ServerTokenHolder.flagFactory.createBooleanFlag("measurement.gbraid_campaign.stop_lgclid", false);
}
