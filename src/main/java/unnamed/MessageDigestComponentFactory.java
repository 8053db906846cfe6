// Named only by ApplicationInitializer (another version's start-up: new MessageDigestComponentFactory(context, provider, 19));
// constructor from that call. ComponentWarmupTask kinds 1/3 get it; no file shows more of its work.
package unnamed;

import android.content.Context;

public final class MessageDigestComponentFactory {
    public final Context context;
    public final Object provider;
    public final int kind;

    public MessageDigestComponentFactory(Context context, Object provider, byte kind) {
        this.context = context;
        this.provider = provider;
        this.kind = kind;
    }
}
