/*
 * A singleton named handler called "download_service_destroy". All instances compare equal, so the
 * fixed hashCode stays consistent with equals.
 */
package unnamed;

public final class DownloadServiceDestroy implements NamedHandler {
    public static final DownloadServiceDestroy INSTANCE = new DownloadServiceDestroy();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadServiceDestroy)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getName() {
        return "download_service_destroy";
    }

    @Override
    public final int hashCode() {
        return 1641452593;
    }

    @Override
    public final String toString() {
        return "DownloadServiceDestroy";
    }
}
