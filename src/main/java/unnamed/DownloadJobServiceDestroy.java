/*
 * A singleton named handler called "download_job_service_destroy". Every instance of the class is
 * equal to every other, and hashCode and toString return fixed values.
 */
package unnamed;

public final class DownloadJobServiceDestroy implements NamedHandler {
    public static final DownloadJobServiceDestroy INSTANCE = new DownloadJobServiceDestroy();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadJobServiceDestroy)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getName() {
        return "download_job_service_destroy";
    }

    @Override
    public final int hashCode() {
        return 474232047;
    }

    @Override
    public final String toString() {
        return "DownloadJobServiceDestroy";
    }
}
