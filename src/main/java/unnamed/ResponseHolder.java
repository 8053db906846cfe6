/*
 * Wraps a ServerResponse, which is passed to NullChecks with its parameter name before being
 * stored.
 */
package unnamed;

public final class ResponseHolder {
    public final ServerResponse response;

    public ResponseHolder(ServerResponse response) {
        NullChecks.checkNotNullParameter(response, "response");
        this.response = response;
    }

}
