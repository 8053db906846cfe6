/*
 * Class initialization builds three flag definitions against the content URI: two booleans and one
 * long. Only the campaign boolean, whose default is false, is kept in a static field.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags2 implements MeasurementFlagSource {
   public static final FlagValue LAST_DEEP_LINK_REFERRER_CAMPAIGN;

   static {
      Uri uri = UriProvider.getContentUri();
      ResultValue factory = new ResultValue(uri, true, true);
      factory.withBoolean("measurement.sdk.collection.enable_extend_user_property_size", true);
      LAST_DEEP_LINK_REFERRER_CAMPAIGN = factory.withBoolean("measurement.sdk.collection.last_deep_link_referrer_campaign2", false);
      factory.withLong("measurement.id.sdk.collection.last_deep_link_referrer2", 0L);
   }
}
