package unnamed;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentListener;

/**
 * PlainEditText's receive-content listener: pasted or dropped text is handed back to the view's
 * own handling marked to be inserted as plain text.
 */
public final class PlainTextCallback implements OnReceiveContentListener {
    public static final String[] MIME_TYPES = {"text/*"};

    @Override
    public ContentInfoCompat onReceiveContent(View view, ContentInfoCompat payload) {
        return new ContentInfoCompat.Builder(payload)
                .setFlags(payload.getFlags() | ContentInfoCompat.FLAG_CONVERT_TO_PLAIN_TEXT)
                .build();
    }
}
