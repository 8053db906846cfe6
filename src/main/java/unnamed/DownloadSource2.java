// Named only by BrowserTaskLambda2 kind 1 that no file creates (DownloadSource is the download-pipeline
// interface that BrowserViewAdapter implements; this is the other shape, a (kind, context, payload) value as SourceUri);
// members from that call: the record PayloadStore found, kept with the context it was found in.
package unnamed;

import android.content.Context;

public final class DownloadSource2 {
    public final byte kind;
    public final Context context;
    public final Object payload;

    public DownloadSource2(byte kind, Context context, Object payload) {
        this.kind = kind;
        this.context = context;
        this.payload = payload;
    }
}
