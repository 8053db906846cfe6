// Thin join: androidx.webkit.internal.AssetHelper (the asset helper of WebViewAssetLoader), with the context field and the (context, kind) constructor its callers use.
package unnamed;

import android.content.Context;

import androidx.webkit.internal.AssetHelper;

public final class PackageManagerWrapper extends AssetHelper {
    public final Context context;

    public PackageManagerWrapper(Context context, byte kind) {
        super(context);
        this.context = context;
    }
}
