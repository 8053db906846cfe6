/*
 * When the class loads, it defines two measurement flags against UriProvider's URI. Only the
 * session-stitching-token flag, which defaults to false, is kept in a field.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags implements FlagsHolder {

    public static final MeasurementFlag sessionStitchingTokenEnabled;

    static {
        Uri uri = UriProvider.get();
        ResultValue flags = new ResultValue(uri, true, true);
        sessionStitchingTokenEnabled = flags.defineFlag("measurement.session_stitching_token_enabled", false);
        flags.defineFlag("measurement.link_sst_to_sid", true);
    }
}
