/*
 * Serves WebView requests from bundled app assets, opening the request path through the
 * AssetManager and wrapping the stream in a WebResourceResponse typed by guessMimeType on the
 * original path. An open failure is logged and answered with an all-null response instead of an
 * exception.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;
import android.webkit.WebResourceResponse;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

public final class AssetPathHandler implements WebResourceInterceptor {
    public final PackageManagerWrapper loader;

    public AssetPathHandler(Context context) {
        this.loader = new PackageManagerWrapper(context, (byte) 0);
    }

    @Override
    public final WebResourceResponse interceptRequest(String path) {
        try {
            PackageManagerWrapper loader = this.loader;
            // Only a path longer than one character loses its leading slash: "/img/a.png" opens
            // "img/a.png", but "/" is passed on unchanged.
            String assetPath = path.length() > 1 && path.charAt(0) == '/' ? path.substring(1) : path;
            InputStream stream = loader.context.getAssets().open(assetPath, AssetManager.ACCESS_STREAMING);

            // Names ending in .svgz are read through a gzip decompressor; all other assets stream
            // as stored.
            return new WebResourceResponse(
                    PackageManagerWrapper.guessMimeType(path),
                    null,
                    assetPath.endsWith(".svgz")
                        ? new GZIPInputStream(stream) : stream);

        } catch (IOException e) {
            Log.e("WebViewAssetLoader", "Error opening asset path: " + path, e);
            return new WebResourceResponse(null, null, null);
        }
    }
}
