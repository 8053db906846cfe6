package unnamed;

/** Makes the file name a download is saved under (BlobDownloadDialog's default name). */
public interface FileNameFormatter {
    String format(String url, String mimeType, String contentDisposition, String suggestedName);
}
