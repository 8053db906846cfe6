/*
 * Handles the outcome of an upload to the uploader service: both callbacks first close and clear
 * the current UploadSession, then decide whether to call onUploadFinished, which subclasses
 * implement. Errors end the upload only when they are unrecoverable, and responses end it unless
 * the status is one of the listed transient codes; a finishing response is logged with its status,
 * its upload id header and its body.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import com.google.uploader.client.TransferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public abstract class ScottyUploadTask extends GlanceWidgetUtils {
   /**
    * Volatile so a write from one thread is visible to whichever thread runs the callbacks.
    */
   public volatile UploadSession stream;

   @Override
   public final void onUploadError(TransferException error) {
      this.releaseStream();
      // A null or recoverable error returns without finishing.
      if (error != null && !error.isRecoverable()) {
         Log.w("FirebaseCrashlytics", "Scotty upload is in an unrecoverable state!", (Throwable)null);
         this.onUploadFinished();
      }
   }

   @Override
   public final void onUploadProgress(ImageViewHelper response) {
      this.releaseStream();
      if (response != null) {
         int status = response.index;
         // Transient server statuses end here without finishing the upload
         if (status != 200 && (status == 504 || status == 503 || status == 502 || status == 500 || status == 429 || status == 425 || status == 408)) {
            return;
         }
      } else {
         // A missing response finishes at once.
         this.onUploadFinished();
         return;
      }

      int statusCode = response.index;
      String uploadId = ((HttpHeaders)response.primary).get("X-GUploader-UploadID");
      String body;
      // InputStream.readAllBytes exists on Android only from API 33, so older devices log an empty
      // body.
      if (Build.VERSION.SDK_INT < 33) {
         body = "";
      } else {
         try {
            InputStream input = (InputStream)response.secondary;

            try {
               body = new String(input.readAllBytes(), StandardCharsets.UTF_8);
            } catch (Throwable failure) {
               if (input != null) {
                  try {
                     input.close();
                  } catch (Throwable closeFailure) {
                     failure.addSuppressed(closeFailure);
                  }
               }

               throw failure;
            }

            input.close();
         } catch (IOException readFailure) {
            // A read failure logs the exception message in place of the body.
            body = readFailure.getMessage();
         }
      }

      String message = MessageFormatter.concat(statusCode, "Scotty upload returned; status ", ", uploadId: ", uploadId, ": ").append(body).toString();
      if (Log.isLoggable("FirebaseCrashlytics", 3)) {
         Log.d("FirebaseCrashlytics", message, (Throwable)null);
      }

      this.onUploadFinished();
   }

   public final void releaseStream() {
      if (this.stream != null) {
         try {
            this.stream.close();
         } finally {
            // Clears the field even when close throws, so a later call does not close the same
            // stream again.
            this.stream = null;
         }

      }
   }

   public abstract void onUploadFinished();

   public void onMessage(String message) {
   }
}
