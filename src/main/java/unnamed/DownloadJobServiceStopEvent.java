/*
 * Named event "download_job_service_stop" carrying one integer stop reason, which onChanged writes
 * into an EventBuilder under "stop_reason". equals and hashCode use only that reason, so two
 * events with the same reason compare equal and hash alike.
 */
package unnamed;

public final class DownloadJobServiceStopEvent implements NamedHandler {
    public final int stopReason;

    public DownloadJobServiceStopEvent(int i) {
        this.stopReason = i;
    }

    @Override
    public final void onChanged(EventBuilder builder) {
        // putValue takes the value first and the key second.
        builder.putValue(this.stopReason, "stop_reason");
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadJobServiceStopEvent)) {
            return false;
        }
        return this.stopReason == ((DownloadJobServiceStopEvent) obj).stopReason;
    }

    @Override // unnamed.NamedHandler
    public final String getName() {
        return "download_job_service_stop";
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Integer.hashCode(this.stopReason);
    }

    @Override // java.lang.Object
    public final String toString() {
        return DialogUtils.concat("DownloadJobServiceStop(stopReason=", this.stopReason, ")");
    }
}
