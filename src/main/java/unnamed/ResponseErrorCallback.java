/*
 * A callback told about a failed response, with its status code, exception and body.
 */
package unnamed;

import java.io.IOException;

public interface ResponseErrorCallback {
    void onResponseError(
            int statusCode, IOException exception, byte[] responseBody);
}
