// The response ResponseHolder holds: TextViews' download source reads its status code (p) and body (s) and closes it
// (OkServerResponse, TextViewsOkHttpJoins.kt, is okhttp's).
package unnamed;

public interface ServerResponse extends java.io.Closeable {
    int getP();

    okhttp3.ResponseBody getS();
}
