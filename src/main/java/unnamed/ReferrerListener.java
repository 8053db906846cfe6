// The network response callback of the measurement upload code (InstallReferrerListener, TypedHolder): the
// request's url or name, the status code, the failure if any, the body and the response headers.
package unnamed;

import java.util.Map;

public interface ReferrerListener {
    void onResponse(String url, int status, Throwable error, byte[] body, Map headers);
}
