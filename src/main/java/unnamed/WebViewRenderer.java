/*
 * Wraps a WebView renderer process and terminates it through either the platform object or the
 * support-library boundary interface.
 */
package unnamed;

import android.webkit.WebViewRenderProcess;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;

/** ウェブビューのレンダラプロセス。 */
public final class WebViewRenderer extends BaseRenderProcess {

   /**
    * Weak keys let a platform process be garbage collected even while it still maps to its
    * wrapper.
    */
   public static final WeakHashMap<WebViewRenderProcess, WebViewRenderer> renderProcessRegistry = new WeakHashMap<>();

   /** ブリッジのインターフェイス。 */
   public WebViewRendererBoundaryInterface boundary;

   /** プラットホームクラスのレンダラプロセス。 */
   public WeakReference<WebViewRenderProcess> renderProcess;

   @Override
   public final boolean terminate() {
      boolean result;
      FeatureSupport feature;
      boolean terminated;
      done: {
         feature = WebViewFeatures.FEATURE_WEB_VIEW_RENDERER_TERMINATE;
         // Framework support is tried first; if the weak reference has been cleared, false is
         // returned and the boundary is not called.
         if (feature.isSupportedByFramework()) {
            WebViewRenderProcess process = this.renderProcess.get();
            if (process != null) {
               result = process.terminate();
            } else {
               terminated = false;
               break done;
            }
         } else {
            // With neither framework nor provider support, this throws instead of returning false.
            if (!feature.isSupportedByWebViewProvider()) {
               throw WebViewFeatures.unsupportedException();
            }

            result = this.boundary.terminate();
         }

         terminated = result;
      }

      return terminated;
   }
}
