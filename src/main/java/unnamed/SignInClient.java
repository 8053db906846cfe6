/*
 * Remote service client for sign-in that always reports sign-in as enabled and returns a
 * caller-supplied extras Bundle, adding the real client package when the request names a different
 * package.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

public final class SignInClient extends RemoteServiceClient {
   public final RequestBuilder signInOptions;
   public final boolean signInEnabled = true;
   public final Bundle extras;
   public final Integer sessionId;

   public SignInClient(Context context, Looper looperHandler, RequestBuilder requestConfig, Bundle extrasBundle, ConnectCallback connectionCallbacks, ConnectFailureCallback connectionFailedCallback) {
      super(context, looperHandler, 44, requestConfig, connectionCallbacks, connectionFailedCallback);
      this.signInOptions = requestConfig;
      this.extras = extrasBundle;
      // sessionId is cast to Integer, so a request holding another type fails here, at
      // construction.
      this.sessionId = (Integer) requestConfig.sessionId;
   }

   @Override
   public final boolean isSignInEnabled() {
      return this.signInEnabled;
   }

   @Override
   public final Bundle buildExtras() {
      RequestBuilder options = this.signInOptions;
      String packageName = (String) options.packageName;
      // A null packageName counts as different, and the key is written into the stored Bundle
      // itself, so it stays in extras for later calls.
      boolean samePackage = context.getPackageName().equals(packageName);
      Bundle bundle = this.extras;
      // Tell the service the real caller when requests are made on behalf of another package
      if (!samePackage) {
         bundle.putString("com.google.android.gms.signin.internal.realClientPackageName", (String) options.packageName);
      }

      return bundle;
   }
}
