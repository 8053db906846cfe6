/*
 * Holds the wait time parsed from a log response's JSON body, and compares, hashes and prints by
 * that one value.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

public final class LogResponse {
    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    /**
     * Reads the top-level fields, skips every other value and returns on the first
     * nextRequestWaitMillis, which may be a JSON number or a numeric string. For example,
     * {"a":1,"nextRequestWaitMillis":"3000"} gives 3000. A missing field raises IOException, a
     * non-numeric string raises NumberFormatException, and the reader is closed in every case.
     */
    public static LogResponse parse(BufferedReader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
                    long nextRequestWaitMillis;
                    if (jsonReader.peek() == JsonToken.STRING) {
                        nextRequestWaitMillis = Long.parseLong(jsonReader.nextString());
                    } else {
                        nextRequestWaitMillis = jsonReader.nextLong();
                    }
                    return new LogResponse(nextRequestWaitMillis);
                }
                jsonReader.skipValue();
            }
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            jsonReader.close();
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LogResponse)) {
            return false;
        }
        LogResponse that = (LogResponse) o;
        if (this.nextRequestWaitMillis == that.nextRequestWaitMillis) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long x = this.nextRequestWaitMillis;
        // Folds the long's high and low halves together with xor and then xors the result with
        // 1000003, so equal wait times hash alike.
        return 1000003 ^ ((int) (x ^ (x >>> 32)));
    }

    @Override
    public final String toString() {
        return np2.k(new StringBuilder("LogResponse{nextRequestWaitMillis="), this.nextRequestWaitMillis, "}");
    }
}
