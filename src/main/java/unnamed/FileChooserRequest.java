package unnamed;

/**
 * What a page's file input asks for: the MIME type of the GET_CONTENT intent, whether several
 * files may be picked, and the extra MIME types when the input accepts more than one.
 */
public final class FileChooserRequest {
    public final String type;
    public final boolean allowMultiple;
    public final String[] mimeTypes;

    public FileChooserRequest(String type, boolean allowMultiple, String[] mimeTypes) {
        this.type = type;
        this.allowMultiple = allowMultiple;
        this.mimeTypes = mimeTypes;
    }
}
