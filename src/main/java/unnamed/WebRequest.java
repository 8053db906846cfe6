/*
 * An immutable record of a web request: time mark, method, URL, page URL, MIME type, content-type
 * set, and main-frame and popup flags. The constructor also builds six ExtraProperty fields, each
 * around a DomainStringSupplier given this request and an index from 0 to 5. Equality, hashing and
 * the string form use only the eight constructor values, never the six derived properties.
 */
package unnamed;

import java.util.Set;

public final class WebRequest {
    public final long timeMark;
    public final String method;
    public final String url;
    public final String pageUrl;
    public final String mimeType;
    public final Set contentTypes;
    public final boolean mainFrame;
    public final boolean popup;
    public final ExtraProperty lazyResourceType;
    public final ExtraProperty lazyPageDomain;
    public final ExtraProperty lazyRequestHost;
    public final ExtraProperty lazyIsThirdParty;
    public final ExtraProperty lazyUrlSpec;
    public final ExtraProperty lazyFlags;

    public WebRequest(long j, String str, String str2, String str3, String str4, Set set, boolean z, boolean z2) {
        this.timeMark = j;
        this.method = str;
        this.url = str2;
        this.pageUrl = str3;
        this.mimeType = str4;
        this.contentTypes = set;
        this.mainFrame = z;
        this.popup = z2;
        // These are created after every plain field is set, so anything a supplier reads from this
        // request is already assigned. Each one gets a distinct index.
        this.lazyResourceType = new ExtraProperty(new DomainStringSupplier(this, 0));
        this.lazyPageDomain = new ExtraProperty(new DomainStringSupplier(this, 1));
        this.lazyRequestHost = new ExtraProperty(new DomainStringSupplier(this, 2));
        this.lazyIsThirdParty = new ExtraProperty(new DomainStringSupplier(this, 3));
        this.lazyUrlSpec = new ExtraProperty(new DomainStringSupplier(this, 4));
        this.lazyFlags = new ExtraProperty(new DomainStringSupplier(this, 5));
    }

    /**
     * Returns the first matching label in a fixed priority: main frame, then sub-document, XHR,
     * script, style sheet, image, media, font and other. With mainFrame false and contentTypes
     * holding IMAGE and SCRIPT, the answer is script, because script is tested before image.
     */
    public final String getResourceTypeName() {
        // mainFrame wins even when contentTypes is empty.
        if (this.mainFrame) {
            return "doc";
        }
        Set set = this.contentTypes;
        Object SUB_DOCUMENT = ResourceType.SUB_DOCUMENT;
        if (set.contains(SUB_DOCUMENT)) {
            return "iframe";
        }
        Set set2 = this.contentTypes;
        Object XML_HTTP_REQUEST = ResourceType.XML_HTTP_REQUEST;
        if (set2.contains(XML_HTTP_REQUEST)) {
            return "xhr";
        }
        Set set3 = this.contentTypes;
        Object SCRIPT = ResourceType.SCRIPT;
        if (set3.contains(SCRIPT)) {
            return "script";
        }
        Set set4 = this.contentTypes;
        Object STYLE_SHEET = ResourceType.STYLE_SHEET;
        if (set4.contains(STYLE_SHEET)) {
            return "style";
        }
        Set set5 = this.contentTypes;
        Object IMAGE = ResourceType.IMAGE;
        if (set5.contains(IMAGE)) {
            return "image";
        }
        Set set6 = this.contentTypes;
        Object MEDIA = ResourceType.MEDIA;
        if (set6.contains(MEDIA)) {
            return "media";
        }
        Set set7 = this.contentTypes;
        Object FONT = ResourceType.FONT;
        if (set7.contains(FONT)) {
            return "font";
        }
        Set set8 = this.contentTypes;
        Object OTHER = ResourceType.OTHER;
        if (set8.contains(OTHER)) {
            return "other";
        }
        // An empty set, or one holding only types not tested above, gives null.
        return null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof WebRequest) {
            WebRequest webRequest = (WebRequest) obj;
            // All eight constructor values are compared, and the six derived properties are
            // ignored.
            if (this.timeMark == webRequest.timeMark && Checks.areEqual(this.method, webRequest.method) && Checks.areEqual(this.url, webRequest.url) && Checks.areEqual(this.pageUrl, webRequest.pageUrl) && Checks.areEqual(this.mimeType, webRequest.mimeType) && Checks.areEqual(this.contentTypes, webRequest.contentTypes) && this.mainFrame == webRequest.mainFrame && this.popup == webRequest.popup) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Folds each field in with a multiplier of 31. Only mimeType has a null branch, so a null
        // method, url, pageUrl or contentTypes makes hashCode throw.
        int f = (((Long.hashCode(this.timeMark) * 31 + this.method.hashCode()) * 31 + this.url.hashCode()) * 31 + this.pageUrl.hashCode()) * 31;
        String str = this.mimeType;
        return Boolean.hashCode(this.popup) + ((this.contentTypes.hashCode() + ((f + (str == null ? 0 : str.hashCode())) * 31)) * 31 + Boolean.hashCode(this.mainFrame)) * 31;
    }

    public final String toString() {
        // The long time mark is printed wrapped as ValueTimeMark(reading=...), not as a bare
        // number.
        StringBuilder sb = new StringBuilder("WebRequest(timeMark=").append("ValueTimeMark(reading=" + this.timeMark + ")").append(", method=").append(this.method).append(", url=");
        sb.append(this.url).append(", pageUrl=").append(this.pageUrl).append(", mimeType=");
        sb.append(this.mimeType);
        sb.append(", contentTypes=");
        sb.append(this.contentTypes);
        sb.append(", mainFrame=");
        sb.append(this.mainFrame);
        sb.append(", popup=");
        sb.append(this.popup);
        sb.append(")");
        return sb.toString();
    }
}
