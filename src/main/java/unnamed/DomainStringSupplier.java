/*
 * Computes one value about a WebRequest, with kind choosing which one. Kinds 0 and 1 give the host
 * of the page URL or the request URL. Kinds 2 and 3 normalize one of the request's two lazily held
 * strings. Kind 4 and every other kind return a Boolean that is true when those two strings
 * differ.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class DomainStringSupplier implements Function0 {
    /**
     * Picks the branch in invoke: 0 to 4 have their own case, and any other value takes the
     * default comparison.
     */
    public final int kind;
    public final WebRequest source;

    public DomainStringSupplier(WebRequest webRequest, int i) {
        this.kind = i;
        this.source = webRequest;
    }

    @Override
    public final Object invoke() {
        int i = 0;
        String str = "";
        int i2 = this.kind;
        WebRequest webRequest = this.source;
        switch (i2) {
            case 0:
                // A null host becomes the empty string, so the trailing-dot step below runs only
                // on a non-empty host.
                String strHostOf = DomainNormalizer.hostOf(webRequest.pageUrl);
                if (strHostOf != null) {
                    str = strHostOf;
                }
                // drop a trailing dot of a fully qualified host
                if (str.length() != 0) {
                    if (aw4.o0(str) == '.') {
                        int length = str.length() - 1;
                        // Since str is non-empty here, length is never negative and i always
                        // becomes length; for example, a 12-character host gives i = 11.
                        if (length >= 0) {
                            i = length;
                        }
                        str = aw4.O0(i, str);
                    }
                }
                return str;
            case 1:
                // Same steps as case 0, but on the request's own URL rather than the page URL.
                String strHostOf2 = DomainNormalizer.hostOf(webRequest.url);
                if (strHostOf2 != null) {
                    str = strHostOf2;
                }
                if (str.length() != 0) {
                    if (aw4.o0(str) == '.') {
                        int length2 = str.length() - 1;
                        if (length2 >= 0) {
                            i = length2;
                        }
                        str = aw4.O0(i, str);
                    }
                }
                return str;
            case 2:
                DomainNormalizer holder = DomainNormalizer.INSTANCE;
                return DomainNormalizer.normalize((String) webRequest.lazyResourceType.getValue());
            case 3:
                DomainNormalizer holder2 = DomainNormalizer.INSTANCE;
                return DomainNormalizer.normalize((String) webRequest.lazyPageDomain.getValue());
            case 4:
                DomainNormalizer holder3 = DomainNormalizer.INSTANCE;
                String str4 = (String) webRequest.lazyPageDomain.getValue();
                String str5 = (String) webRequest.lazyResourceType.getValue();
                // Both lazy values must be non-null; Kotlin's checkNotNullParameter throws a
                // NullPointerException otherwise.
                Intrinsics.checkNotNullParameter(str4, "domain");
                Intrinsics.checkNotNullParameter(str5, "targetDomain");
                return !Intrinsics.areEqual(DomainNormalizer.toDomain(str4), DomainNormalizer.toDomain(str5));
            default:
                return !Intrinsics.areEqual((String) webRequest.lazyPageDomain.getValue(), (String) webRequest.lazyResourceType.getValue());
        }
    }
}
