/*
 * Passes a file chooser's result Intent to the pending WebView ValueCallback, then clears the
 * callback so each one receives a single result.
 */
package unnamed;

import android.content.ClipData;
import kotlin.sequences.SequencesKt;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

public final class FileChooserResultHandler implements FileChooserHolder {

  public final ChooserHost host;
  public ValueCallback filePathCallback;

  public FileChooserResultHandler(ChooserHost host) {
    this.host = host;
  }

  public final void handleResult(Intent intent) {
    if (intent != null) {
      ValueCallback filePathCallback = this.filePathCallback;

      if (filePathCallback != null) {
        ClipData clipData = intent.getClipData();

        Uri[] data;

        // Clip data wins over getData. For example, a clip with 2 items produces an array of 2
        // URIs in item order.
        if (clipData != null) {
          // Collect the URI of every item in the clip.
          data = (Uri[]) SequencesKt.toList(SequencesKt.map(SequencesKt.map(mf0.h0(kotlin.ranges.RangesKt.until(0, clipData.getItemCount())),
              new DelegatingLambda(1, clipData, ClipData.class, "getItemAt", "getItemAt(I)Landroid/content/ClipData$Item;", 0, 0, 3)),
              ClipItemUriFunction.GET_URI_REF)).toArray(new Uri[0]);
        } else {
          Uri uri = intent.getData();

          // With neither clip data nor a data URI, the callback gets null.
          data = uri != null ? new Uri[] {uri} : (Uri[]) null;
        }

        filePathCallback.onReceiveValue(data);
      }
    } else {
      ValueCallback filePathCallback = this.filePathCallback;

      if (filePathCallback != null) {
        filePathCallback.onReceiveValue(null);
      }
    }

    // This clears the field even when no callback was set or the intent was null, so a later
    // result can never reach an earlier callback.
    filePathCallback = null;
  }

}
