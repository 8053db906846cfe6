package unnamed;

/** Splits a file name at its last dot. */
public final class FileExtensions {
    private FileExtensions() {
    }

    /**
     * "report.pdf" gives (report, pdf) and "archive.tar.gz" gives (archive.tar, gz). A name with no
     * dot, a leading dot only or a trailing dot has no extension: (name, null).
     */
    public static ValuePair splitNameAndExtension(String name) {
        int dot = name.lastIndexOf('.');
        if (dot <= 0 || dot == name.length() - 1) {
            return new ValuePair(name, null);
        }
        return new ValuePair(name.substring(0, dot), name.substring(dot + 1));
    }
}
