/*
 * Describes one autocomplete fetch as a named analytics event carrying its source, result and
 * duration. When onChanged receives an EventBuilder, it writes the source's name, url and type cut
 * to 100 characters, the result code, a status string chosen from the result's runtime type, and
 * the duration converted by DurationUtils. The equals, hashCode and toString methods use the same
 * three fields, with duration compared and formatted through DurationUtils.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AutocompleteFetchEvent implements NamedHandler {
    public final AutocompleteSource source;
    public final FetchResult result;
    public final long duration;

    public AutocompleteFetchEvent(AutocompleteSource source, FetchResult result, long duration) {
        this.source = source;
        this.result = result;
        this.duration = duration;
    }

    @Override
    public final void onChanged(EventBuilder eventBuilder) {
        // This is the fallback, kept for OtherStatusResult, which no branch below reassigns.
        String status = "other_status";
        AutocompleteSource autocompleteSource = this.source;
        String sourceName = autocompleteSource.name;
        String sourceNameKey = "source_name";
        eventBuilder.putString(sourceNameKey, StringExtensions.truncate(100, sourceName));
        eventBuilder.putString("source_url", StringExtensions.truncate(100, autocompleteSource.url));
        eventBuilder.putString("source_type", StringExtensions.truncate(100, autocompleteSource.type));
        FetchResult result2 = this.result;
        int code = result2.getCode();
        String codeKey = "code";
        // putInt and putLong take the value first and the key second, the reverse of putString.
        eventBuilder.putInt(code, codeKey);
        // The type checks run in this order, and the first one that matches sets the status.
        if (result2 instanceof FetchSuccess) {
            status = "success";
        } else if (result2 instanceof ParseError) {
            status = "parse_error";
        } else if (result2 instanceof ClientErrorResult) {
            status = "client_error";
        } else if (result2 instanceof ServerErrorResult) {
            status = "server_error";
        } else if (!(result2 instanceof OtherStatusResult)) {
            if (result2 instanceof FetchFailure) {
                status = "request_failure";
            } else {
                // Any other result type ends here: throwNoWhenBranch is called and the method
                // returns without writing status or duration.
                InsetsHandler.throwNoWhenBranch();
                return;
            }
        }
        eventBuilder.putString("status", status);
        eventBuilder.putLong(DurationUtils.toEventValue(this.duration), "duration");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutocompleteFetchEvent)) {
            return false;
        }
        AutocompleteFetchEvent other = (AutocompleteFetchEvent) obj;
        // Intrinsics.areEqual is a null-tolerant equals, so the fields are compared pairwise even
        // if one is null.
        if (!Intrinsics.areEqual(this.source, other.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, other.result)) {
            return false;
        }
        return DurationUtils.equal(this.duration, other.duration);
    }

    @Override
    public final String getName() {
        return "autocomplete_fetch";
    }

    @Override
    public final int hashCode() {
        // Source is mixed first, then result, each step using multiplier 31, and then the
        // duration's Long hash is added; for example, source hash 1, result hash 2 and duration 3
        // give (2 + 31) * 31 + 3 = 1026.
        int hashCode = (this.result.hashCode() + (this.source.hashCode() * 31)) * 31;
        kotlin.time.Duration.Companion companion = kotlin.time.Duration.Companion;
        return Long.hashCode(this.duration) + hashCode;
    }

    @Override
    public final String toString() {
        String formattedDuration = DurationUtils.format(this.duration);
        StringBuilder sb = new StringBuilder("AutocompleteFetch(source=");
        sb.append(this.source);
        sb.append(", result=");
        sb.append(this.result);
        sb.append(", duration=");
        return Utils.appendTwo(sb, formattedDuration, ")");
    }
}
