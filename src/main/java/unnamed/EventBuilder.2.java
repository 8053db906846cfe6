// Rest of EventBuilder: its transport-event role (the event builder the event store reads back), whose
// types (LoggedEvent, EncodedPayload) are not in the sources; kept out of the build
// (build-tools/not-built.txt) and goes back into EventBuilder.java when they are.
package unnamed;

import java.util.HashMap;

public final class EventBuilder {
    public LoggedEvent build() {
        // Missing required fields are gathered so one exception names them all, as in "Missing
        // required properties: eventMillis autoMetadata".
        String string = (String) this.transportName == null ? " transportName" : "";
        if ((EncodedPayload) this.encodedPayload == null) {
            string = string.concat(" encodedPayload");
        }
        if ((Long) this.eventMillis == null) {
            string = DialogUtils.concat(string, " eventMillis");
        }
        if ((Long) this.uptimeMillis == null) {
            string = DialogUtils.concat(string, " uptimeMillis");
        }
        if ((HashMap) this.autoMetadata == null) {
            string = DialogUtils.concat(string, " autoMetadata");
        }
        // code, productId, logSource, experimentsBytes and extraBytes are optional and may still
        // be null here.
        if (string.isEmpty()) {
            return new LoggedEvent((String) this.transportName, (Integer) this.code, (EncodedPayload) this.encodedPayload, (Long) this.eventMillis, (Long) this.uptimeMillis, (HashMap) this.autoMetadata, (Integer) this.productId, (String) this.logSource, (byte[]) this.experimentsBytes, (byte[]) this.extraBytes);
        }
        throw new IllegalStateException("Missing required properties:".concat(string));
    }
}
