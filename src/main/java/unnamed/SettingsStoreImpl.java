package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Makes the WebView singletons (cookie manager, web storage, ...) on first use, one per key, while the device
 * has WebView. getWebView makes a new WebView each call, as WebPageActivity sets it as its content view.
 */
public final class SettingsStoreImpl implements SettingsStore {
    public final Context context;
    private final Map<String, Object> values = new HashMap<>();

    public SettingsStoreImpl(Context context) {
        this.context = context;
    }

    @Override
    public boolean isAvailable() {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WEBVIEW);
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T value(String key, Function0<? extends T> factory) {
        if (!values.containsKey(key)) {
            values.put(key, create(key, factory));
        }
        return (T) values.get(key);
    }

    /** A RuntimeException here (no WebView, or the factory failing) is the caller's to handle. */
    public Object getWebView(String key, Function0<?> factory) {
        return create(key, factory);
    }

    private <T> T create(String key, Function0<? extends T> factory) {
        if (!isAvailable()) {
            throw new IllegalStateException("WebView is not available: " + key);
        }
        return factory.invoke();
    }
}
