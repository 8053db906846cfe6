/*
 * Describes a download job service request event named download_job_service_request. onChanged
 * writes the action and the failed flag into an EventBuilder as strings. equals and hashCode use
 * the same two fields, so equal requests behave alike as map keys or set entries.
 */
package unnamed;

public final class DownloadJobServiceRequest implements NamedHandler {
    public final String action;
    public final boolean failed;

    public DownloadJobServiceRequest(String str, boolean z) {
        this.action = str;
        this.failed = z;
    }

    @Override // unnamed.NamedHandler
    public final void onChanged(EventBuilder eventBuilder) {
        eventBuilder.putString("action", this.action);
        // The flag is written as the text "true" or "false", because putString takes only strings.
        eventBuilder.putString("failed", String.valueOf(this.failed));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadJobServiceRequest)) {
            return false;
        }
        DownloadJobServiceRequest downloadJobServiceRequest = (DownloadJobServiceRequest) obj;
        // action must not be null, because both this line and hashCode call methods on it
        // directly.
        if (this.action.equals(downloadJobServiceRequest.action) && this.failed == downloadJobServiceRequest.failed) {
            return true;
        }
        return false;
    }

    @Override // unnamed.NamedHandler
    public final String getName() {
        return "download_job_service_request";
    }

    @Override
    public final int hashCode() {
        // For example, with action "a" (hash 97) and failed=true the result is 97*31 + 1231 = 3007
        // + 1231 = 4238.
        return Boolean.hashCode(this.failed) + (this.action.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DownloadJobServiceRequest(action=" + this.action + ", failed=" + this.failed + ")";
    }
}
