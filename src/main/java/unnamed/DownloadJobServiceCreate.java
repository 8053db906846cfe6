/*
 * Names a handler "download_job_service_create" through one shared instance. equals accepts any
 * object of this class, and hashCode is a constant, so equal objects hash alike.
 */
package unnamed;

public final class DownloadJobServiceCreate implements NamedHandler {
    public static final DownloadJobServiceCreate instance = new DownloadJobServiceCreate();

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof DownloadJobServiceCreate))
            return false;
        return true;
    }

    @Override
    public final String getName() {
        return "download_job_service_create";
    }

    @Override
    public final int hashCode() {
        return 2076449127;
    }

    @Override
    public final String toString() {
        return "DownloadJobServiceCreate";
    }
}
