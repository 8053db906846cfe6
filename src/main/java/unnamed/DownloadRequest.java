package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a request to download a file.
 */
public final class DownloadRequest implements Parcelable {

  public static final Parcelable.Creator<DownloadRequest> CREATOR = new Parcelable.Creator<DownloadRequest>() {
    @Override
    public DownloadRequest createFromParcel(Parcel source) {
      return new DownloadRequest(source.readString(), source.readString(), source.readString(), source.readString(),
          source.readInt() != 0, source.readString(), source.readString());
    }

    @Override
    public DownloadRequest[] newArray(int size) {
      return new DownloadRequest[size];
    }
  };

  /** The URL of the content to be downloaded. */
  public final String url;
  /** The user agent string to be used for the download request. */
  public final String userAgent;
  /** The referrer URL, indicating the source page. */
  public final String referrer;
  /** The title of the page from which the download was initiated. */
  public final String pageTitle;
  /** A flag indicating if the download was requested from a private session. */
  public final boolean incognito;
  /** The MIME type of the file, if known (nullable). */
  public final String mimeType;
  /** The value of the Content-Disposition header, if present (nullable). */
  public final String contentDisposition;
  /** A file name proposed by the caller, read by the name guessers; no constructor sets it (null: guessed). */
  public String suggestedName;

  /**
   * Convenience constructor for requests without MIME type or content disposition.
   */
  public DownloadRequest(String url, String userAgent, String referrer, String pageTitle, boolean incognito) {
    this(url, userAgent, referrer, pageTitle, incognito, null, null);
  }

  /** BrowserCoroutineTask kind 6's form (no file creates that kind): a request with no page title, not incognito. */
  public DownloadRequest(String url, String userAgent, String contentDisposition, String mimeType, String referrer) {
    this(url, userAgent, referrer, null, false, mimeType, contentDisposition);
  }

  public DownloadRequest(String url, String userAgent, String referrer, String pageTitle, boolean incognito,
                         String mimeType, String contentDisposition) {
    // url and userAgent are required. The other strings may be null.
    Intrinsics.checkNotNullParameter(url, "url");
    Intrinsics.checkNotNullParameter(userAgent, "userAgent");
    this.url = url;
    this.userAgent = userAgent;
    this.referrer = referrer;
    this.pageTitle = pageTitle;
    this.incognito = incognito;
    this.mimeType = mimeType;
    this.contentDisposition = contentDisposition;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  /**
   * All seven fields take part, so requests that differ only in mimeType or incognito are not
   * equal.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DownloadRequest)) {
      return false;
    }
    DownloadRequest other = (DownloadRequest) o;
    if (!Intrinsics.areEqual(url, other.url)) {
      return false;
    }
    if (!Intrinsics.areEqual(userAgent, other.userAgent)) {
      return false;
    }
    if (!Intrinsics.areEqual(referrer, other.referrer)) {
      return false;
    }
    if (!Intrinsics.areEqual(pageTitle, other.pageTitle)) {
      return false;
    }
    if (incognito != other.incognito) {
      return false;
    }
    if (!Intrinsics.areEqual(mimeType, other.mimeType)) {
      return false;
    }
    if (!Intrinsics.areEqual(contentDisposition, other.contentDisposition)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Uses the same fields as equals. Null optional strings contribute 0, and url and userAgent
    // are hashed directly because the constructor rejects null for them.
    int result = (url.hashCode() * 31 + userAgent.hashCode()) * 31;
    result = (result + (referrer == null ? 0 : referrer.hashCode())) * 31;
    result = ((result + (pageTitle == null ? 0 : pageTitle.hashCode())) * 31 + Boolean.hashCode(incognito)) * 31;
    result = (result + (mimeType == null ? 0 : mimeType.hashCode())) * 31;
    return result + (contentDisposition != null ? contentDisposition.hashCode() : 0);
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("DownloadRequest(url=").append(url).append(", userAgent=").append(userAgent).append(", referrer=");
    builder.append(referrer).append(", pageTitle=").append(pageTitle).append(", incognito=");
    return builder.append(incognito).append(", mimeType=").append(mimeType).append(", contentDisposition=").append(contentDisposition).append(")").toString();
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    Intrinsics.checkNotNullParameter(dest, "dest");
    // The write order is the order CREATOR must read in. A new field has to be added at the same
    // position on both sides.
    dest.writeString(url);
    dest.writeString(userAgent);
    dest.writeString(referrer);
    dest.writeString(pageTitle);
    // The boolean is written as an int because Parcel.writeBoolean only exists from API 29.
    dest.writeInt(incognito ? 1 : 0);
    dest.writeString(mimeType);
    dest.writeString(contentDisposition);
  }
  // DownloadHandler's pipeline: its 8-argument request and what the steps fill in (DownloadWriter sets
  // filename, filesize and outputFile, a data: URL's source the content type); originalUrl and md5sum: no file sets them.
  public int id;
  public String cookie;
  public String contentType;
  public String originalUrl;
  public String filename;
  public long filesize;
  public String md5sum;
  public String outputFile;

  /** DownloadHandler's form: (id, url, userAgent, mimeType, contentDisposition, referrer, cookie, file name). */
  public DownloadRequest(int id, String url, String userAgent, String mimeType, String contentDisposition, String referrer,
                         String cookie, String filename) {
    this(url, userAgent, referrer, null, false, mimeType, contentDisposition);
    this.id = id;
    this.cookie = cookie;
    this.contentType = mimeType;
    this.filename = filename;
  }

  public String getReferer() {
    return referrer;
  }
}
