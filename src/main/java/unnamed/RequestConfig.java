/*
 * Holder for a request's key, header map, body payload and settings; it keeps the map reference it
 * is given.
 */
package unnamed;

import java.util.Map;

public final class RequestConfig {
    public final String key;

    public final Map headers;

    public final RequestPayload body;

    public final ProtoSettings options;

    public RequestConfig(String str, Map map, RequestPayload body, ProtoSettings options) {
        this.key = str;
        this.headers = map;
        this.body = body;
        this.options = options;
    }
}
