/*
 * Carries an action string and a failure flag under the event name "download_service_request".
 * When onChanged is called, it writes both into an EventBuilder as string parameters; equality and
 * hashing compare both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class DownloadServiceRequest implements NamedHandler {
  public final String action;
  public final boolean failed;

  public DownloadServiceRequest(String action, boolean z) {
    this.action = action;
    this.failed = z;
  }

  @Override
  public final void onChanged(EventBuilder eventBuilder) {
    eventBuilder.putString("action", this.action);
    // The flag goes in as the text "true" or "false" via String.valueOf, so both parameters arrive
    // as strings.
    eventBuilder.putString("failed", String.valueOf(this.failed));
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      return (obj instanceof DownloadServiceRequest)
          && Intrinsics.areEqual(this.action, ((DownloadServiceRequest) obj).action)
          && this.failed == ((DownloadServiceRequest) obj).failed;
    }
    return true;
  }

  @Override
  public final String getName() {
    return "download_service_request";
  }

  @Override
  public final int hashCode() {
    // A null action would throw here, although equals tolerates it through areEqual.
    return Boolean.hashCode(this.failed) + (this.action.hashCode() * 31);
  }

  @Override
  public final String toString() {
    return "DownloadServiceRequest(action=" + this.action + ", failed=" + this.failed + ")";
  }
}
