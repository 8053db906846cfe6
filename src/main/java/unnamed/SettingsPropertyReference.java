// kotlin.jvm.internal.MutablePropertyReference0Impl under the name TabWebView uses: a reference bound to a tab's
// WebSettings, kind 0 = its userAgentString property (read and written through the bound settings).
package unnamed;

import android.webkit.WebSettings;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class SettingsPropertyReference extends MutablePropertyReference0Impl {
    public final byte kind;

    public SettingsPropertyReference(Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object get() {
        return ((WebSettings) getBoundReceiver()).getUserAgentString();
    }

    @Override
    public void set(Object value) {
        ((WebSettings) getBoundReceiver()).setUserAgentString((String) value);
    }
}
