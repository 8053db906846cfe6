/*
 * An event named trends_fetch that carries a country, a fetch result and a duration. onChanged
 * writes these into an EventBuilder as named fields, turning the result's subtype into a status
 * string. equals, hashCode and toString compare, hash and print the duration through DurationUtils
 * rather than as a plain long.
 */
package unnamed;

public final class TrendsFetchEvent implements NamedHandler {
    public final String country;
    public final FetchResult result;
    public final long durationMs;

    public TrendsFetchEvent(String str, FetchResult fetchResult, long j) {
        this.country = str;
        this.result = fetchResult;
        this.durationMs = j;
    }

    @Override
    public final String getName() {
        return "trends_fetch";
    }

    /**
     * Writes country and the result's code, then a status derived from the result's type, then the
     * duration converted by DurationUtils.toMillis.
     */
    @Override
    public final void onChanged(EventBuilder eventBuilder) {
        eventBuilder.putString("country", this.country);
        eventBuilder.putInt(this.result.getCode(), "code");
        // This default stays in place for OtherStatusResult, because that branch assigns nothing.
        String str = "other_status";
        FetchResult result = this.result;
        if (result instanceof FetchSuccess) {
            str = "success";
        } else if (result instanceof ParseErrorCode) {
            str = "parse_error";
        } else if (result instanceof ClientErrorResult) {
            str = "client_error";
        } else if (result instanceof ServerErrorResult) {
            str = "server_error";
        } else if (!(result instanceof OtherStatusResult)) {
            if (result instanceof FetchFailure) {
                str = "request_failure";
            } else {
                // A result of any other type leaves the event without a status or a duration,
                // because this path returns before either is written.
                InsetsHandler.throwNoWhenBranch();
                return;
            }
        }
        eventBuilder.putString("status", str);
        // putInt and putLong take the value first and the key second, unlike putString.
        eventBuilder.putLong(DurationUtils.toMillis(this.durationMs), "duration");
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrendsFetchEvent)) {
            return false;
        }
        TrendsFetchEvent trendsFetchEvent = (TrendsFetchEvent) other;
        // Durations are compared through DurationUtils.areEqual rather than with ==.
        return this.country.equals(trendsFetchEvent.country) && this.result.equals(trendsFetchEvent.result) && DurationUtils.areEqual(this.durationMs, trendsFetchEvent.durationMs);
    }

    public final int hashCode() {
        // Hashes in the usual 31-multiplier order: (country * 31 + result) * 31 + the duration's
        // hash.
        return Long.hashCode(this.durationMs) + ((this.result.hashCode() + (this.country.hashCode() * 31)) * 31);
    }

    public final String toString() {
        String duration = DurationUtils.format(this.durationMs);
        // Produces a string of the form TrendsFetch(country=..., result=..., duration=...), with
        // the duration formatted by DurationUtils.
        return Utils.appendTwo(new StringBuilder("TrendsFetch(country=").append(this.country).append(", result=").append(this.result).append(", duration="), duration, ")");
    }
}
