/*
 * Single-method callback taking a text, an int code, a Throwable, a byte array and a Map.
 */
package unnamed;

import java.util.Map;

public interface ec6 {
    void a(String text, int code, Throwable throwable, byte[] data, Map values);
}
