// Named only by SwitchProvider kind 7 that no file creates: the asset loader's "/resources/" path handler; kind 4 serves the app's resources.
package unnamed;

import android.webkit.WebResourceResponse;

import androidx.webkit.WebViewAssetLoader;

public final class LambdaHandler implements WebViewAssetLoader.PathHandler {
    public final AssetLoaderFactory factory;
    public final byte kind;

    public LambdaHandler(AssetLoaderFactory factory, byte kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public WebResourceResponse handle(String path) {
        return new WebViewAssetLoader.ResourcesPathHandler(factory.context).handle(path);
    }
}
