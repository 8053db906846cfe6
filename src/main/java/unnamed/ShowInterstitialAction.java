/*
 * Singleton named handler for "show_interstitial". Equality depends only on the type: every
 * instance equals every other and returns the same fixed hash code, so copies behave like INSTANCE
 * in sets and maps.
 */
package unnamed;

public final class ShowInterstitialAction implements NamedHandler {
    public static final ShowInterstitialAction INSTANCE = new ShowInterstitialAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowInterstitialAction)) {
            return false;
        }
        return true;
    }

    @Override // unnamed.NamedHandler
    public final String getName() {
        return "show_interstitial";
    }

    @Override
    public final int hashCode() {
        return -1794975262;
    }

    @Override
    public final String toString() {
        return "ShowInterstitial";
    }
}
