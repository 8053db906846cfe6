/*
 * Adapts the platform content-receive callback to a receiver that works on ContentPayload
 * wrappers, converting back to ContentInfo only when the receiver hands back a different payload.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.OnReceiveContentListener;
import android.view.View;

public final class ContentListenerAdapter implements OnReceiveContentListener {

    public final WindowInsetsListener receiver;

    public ContentListenerAdapter(WindowInsetsListener onApplyWindowInsetsListener) {
        this.receiver = onApplyWindowInsetsListener;
    }

    @Override
    public final ContentInfo onReceiveContent(View view, ContentInfo contentInfo) {
        ContentPayload builder = new ContentPayload(new ContentInfoBuilder(contentInfo));
        ContentPayload windowInsetsCompat = this.receiver.onApplyWindowInsets(view, builder);

        // A null result means the receiver consumed all content; getting the same wrapper back
        // means nothing changed, so the original ContentInfo is returned without conversion.
        if (windowInsetsCompat == null) {
            return null;
        } else if (windowInsetsCompat == builder) {
            return contentInfo;
        }

        return windowInsetsCompat.toContentInfo();
    }
}
