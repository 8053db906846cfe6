package unnamed;

import android.content.pm.PackageInfo;
import android.webkit.WebSettings;

/**
 * type 0 yields the app version name. Any other type yields the WebView default user agent.
 */
public final class UserAgentSupplier implements Supplier2 {

    public final byte type;

    public final UserAgentProvider context;

    public UserAgentSupplier(UserAgentProvider context, byte type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        byte type = this.type;
        UserAgentProvider context = this.context;
        switch (type) {
            case 0:
                PackageInfo packageInfo = PackageUtils.getPackageInfo(context.context);
                if (packageInfo != null) {
                    String userAgent = packageInfo.versionName;
                    if (userAgent != null)
                        return userAgent;
                }
                // Used when the package info or versionName is missing, so case 0 never returns
                // null.
                return "0.0.0.0";
            default:
                return WebSettings.getDefaultUserAgent(context.context);
        }
    }
}
