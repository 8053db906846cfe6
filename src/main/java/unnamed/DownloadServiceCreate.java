/*
 * Names a handler "download_service_create" through one shared instance. equals accepts any object
 * of this class, and hashCode is a constant, so equal objects hash alike.
 */
package unnamed;

public final class DownloadServiceCreate implements NamedHandler {
    public static final DownloadServiceCreate instance = new DownloadServiceCreate();

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof DownloadServiceCreate))
            return false;
        return true;
    }

    @Override
    public final String getName() {
        return "download_service_create";
    }

    @Override
    public final int hashCode() {
        return 312986085;
    }

    @Override
    public final String toString() {
        return "DownloadServiceCreate";
    }
}
