// Named only by SwitchProvider kind 7 that no file creates; members from those calls.
package unnamed;

import android.content.Context;

public final class AssetLoaderFactory {
    public final Context context;

    public AssetLoaderFactory(Context context) {
        this.context = context;
    }
}
