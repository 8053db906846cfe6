/*
 * Defines two boolean flags on UriHolder's URI at class load, defaulting to true and false; only
 * the second definition is kept, in STOP_LGCLID.
 */
package unnamed;

import android.net.Uri;

public final class GbraidCampaignFlags implements FlagsProvider {
    public static final FlagDefinition STOP_LGCLID;

    static {
        Uri uri = UriHolder.getUri();
        ResultValue resultValue = new ResultValue(uri, true, true);
        resultValue.flag("measurement.gbraid_campaign.gbraid.client", true);
        STOP_LGCLID = resultValue.flag("measurement.gbraid_campaign.stop_lgclid", false);
    }
}
