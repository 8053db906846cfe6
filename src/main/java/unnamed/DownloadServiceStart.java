/*
 * Stateless handler singleton named "download_service_start". equals treats every instance of the
 * class as equal, and hashCode returns a fixed constant so equal instances also hash alike.
 */
package unnamed;

public final class DownloadServiceStart implements NamedHandler {
    public static final DownloadServiceStart INSTANCE = new DownloadServiceStart();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadServiceStart)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getName() {
        return "download_service_start";
    }

    @Override
    public final int hashCode() {
        return 2103138905;
    }

    @Override
    public final String toString() {
        return "DownloadServiceStart";
    }
}
