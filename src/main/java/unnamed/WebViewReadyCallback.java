/*
 * Signals that the first WebView can be drawn: when the visual state request completes, it logs,
 * posts VisualStateComplete on the bridge's events and then stops the loader.
 */
package unnamed;

import android.webkit.WebView;

public final class WebViewReadyCallback extends WebView.VisualStateCallback {
   public final FileLogger logger;
   public final BrowserCallbacks2 bridge;
   public final Lifecycle loader;

   public WebViewReadyCallback(FileLogger logger, BrowserCallbacks2 bridge, Lifecycle loader) {
      this.logger = logger;
      this.bridge = bridge;
      this.loader = loader;
   }

   @Override
   public final void onComplete(long requestId) {
      FileLogger.log(this.logger, "Initial WebView is ready to be drawn");
      EventSink eventSink = this.bridge.events;
      VisualStateComplete event = VisualStateComplete.INSTANCE;
      ((EventBus) eventSink).post(event);
      this.loader.stop();
   }
}
