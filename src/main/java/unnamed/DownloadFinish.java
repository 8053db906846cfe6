/*
 * Carries the result of one download and writes it as a flat event: onChanged puts the downloader,
 * MIME type, byte counts, duration, a status name and the reason under separate keys. The status
 * is held as an int code, set directly or from a DownloadStatus by the second constructor, and
 * both onChanged and toString turn it back into a name. downloader is dereferenced in equals and
 * hashCode, so it must not be null; mimeType and reason are compared and hashed null-safely.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadFinish implements NamedHandler {

  public final String downloader;
  public final String mimeType;
  public final long receivedBytes;
  public final long totalBytes;
  public final long duration;
  public final int status;
  public final String reason;

  public DownloadFinish(
      String downloader,
      String mimeType,
      long receivedBytes,
      long totalBytes,
      long duration,
      int status,
      String reason) {
    this.downloader = downloader;
    this.mimeType = mimeType;
    this.receivedBytes = receivedBytes;
    this.totalBytes = totalBytes;
    this.duration = duration;
    this.status = status;
    this.reason = reason;
  }

  /** The callers' DownloadEntity.status; kept as its ordinal + 1 (1 RUNNING .. 4 FAILED), as onChanged reads it. */
  public DownloadFinish(
      String downloader,
      String mimeType,
      long receivedBytes,
      long totalBytes,
      long duration,
      DownloadStatus status,
      String reason) {
    this(downloader, mimeType, receivedBytes, totalBytes, duration, status.ordinal() + 1, reason);
  }

  @Override
  public final void onChanged(EventBuilder event) {
    event.putString("downloader", this.downloader);
    event.putString("mime_type", this.mimeType);
    // Numeric fields go through putValue with the value first and the key second, the reverse of
    // the argument order putString takes.
    event.putValue(this.receivedBytes, "received_bytes");
    event.putValue(this.totalBytes, "total_bytes");
    event.putValue(this.duration, "duration");

    String status;
    int oneOf = this.status;
    // Only codes 1 through 4 have a name; any other code ends in a throw before status and reason
    // are written, while the keys put above stay in the event.
    switch (oneOf) {
      case 1:
        status = "RUNNING";
        break;
      case 2:
        status = "COMPLETED";
        break;
      case 3:
        status = "CANCELED";
        break;
      case 4:
        status = "FAILED";
        break;
      default:
        throw null;
    }

    event.putString("status", status);
    event.putString("reason", this.reason);
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other instanceof DownloadFinish == false) {
      return false;
    } else {
      DownloadFinish other2 = (DownloadFinish) other;
      return this.downloader.equals(other2.downloader)
          && Intrinsics.areEqual(this.mimeType, other2.mimeType)
          && this.receivedBytes == other2.receivedBytes
          && this.totalBytes == other2.totalBytes
          && this.duration == other2.duration
          && this.status == other2.status
          && Intrinsics.areEqual(this.reason, other2.reason);
    }
  }

  public final String getName() {
    return "download_finish";
  }

  public final int hashCode() {
    // Each step folds the next field into the running hash with multiplier 31, in the same field
    // order that equals compares; the reason hash is added last without a further multiply, and a
    // null reason counts as 0.
    int nameHash = this.downloader.hashCode() * 31;
    int mimeHash = FileUtils2.hashWithNullable(nameHash, this.mimeType, 31);
    int receivedHash = FileUtils2.hashWithLong(this.receivedBytes, mimeHash, 31);
    int totalHash = FileUtils2.hashWithLong(this.totalBytes, receivedHash, 31);
    int durationHash = FileUtils2.hashWithLong(this.duration, totalHash, 31);
    int statusHash = FileUtils2.combineHash(this.status, durationHash, 31);
    String reason = this.reason;
    int reasonHash;
    if (reason == null) {
      reasonHash = 0;
    } else {
      reasonHash = reason.hashCode();
    }
    return statusHash + reasonHash;
  }

  public final String toString() {
    StringBuilder sb =
        new StringBuilder(DialogUtils.concat(
            "DownloadFinish(downloader=", this.downloader, ", mimeType=", this.mimeType, ", receivedBytes="));
    sb.append(this.receivedBytes);
    sb.append(", totalBytes=");
    sb.append(this.totalBytes);
    sb.append(", duration=");
    sb.append(this.duration);
    sb.append(", status=");
    // status is the DownloadStatus ordinal + 1, as in onChanged.
    sb.append(DownloadStatus.values()[this.status - 1].name());
    sb.append(", reason=");
    sb.append(this.reason);
    sb.append(")");
    return sb.toString();
  }
}
