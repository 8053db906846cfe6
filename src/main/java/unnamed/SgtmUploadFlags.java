/*
 * Class initialization defines one boolean flag against the content URI, default false, and keeps
 * it in sgtmUploadFlag.
 */
package unnamed;

import android.net.Uri;

public final class SgtmUploadFlags implements SgtmFlagSource {
   public static final FlagValue sgtmUploadFlag;

   static {
      Uri uri = UriProvider.getContentUri();
      sgtmUploadFlag = new ResultValue(uri, true, true).withBoolean("measurement.sgtm.client.upload_on_backgrounded.dev", false);
   }
}
