/*
 * Kotlin property reference for PageItem.url: the shared URL instance carries the owner class, the
 * name and the JVM getter signature, and get reads the url of the PageItem passed in.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class UrlProperty extends PropertyReference1Impl {
    public static final UrlProperty URL;

    static {
        UrlProperty urlProperty = new UrlProperty(PageItem.class, "url", "getUrl()Ljava/lang/String;");
        URL = urlProperty;
    }

    public UrlProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((PageItem) obj).getUrl();
    }
}
