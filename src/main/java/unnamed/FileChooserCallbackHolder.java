package unnamed;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

/**
 * Holds the callback of a page's file input while the picker (a GET_CONTENT intent, MultiContract
 * case 9) is open, and answers it once with the picked files, or with null when nothing was
 * picked or no picker could be opened.
 */
public final class FileChooserCallbackHolder {
    public ValueCallback callback;
    public final MimeTypeResolver mimeLookup;

    public FileChooserCallbackHolder(MimeTypeResolver mimeLookup) {
        this.mimeLookup = mimeLookup;
    }

    /** The picker's result intent (null when cancelled): several files come as clip data. */
    public final void onResult(Intent result) {
        Uri[] uris = null;
        if (result != null) {
            ClipData clip = result.getClipData();
            if (clip != null && clip.getItemCount() > 0) {
                uris = new Uri[clip.getItemCount()];
                for (int i = 0; i < uris.length; i++) {
                    uris[i] = clip.getItemAt(i).getUri();
                }
            } else if (result.getData() != null) {
                uris = new Uri[]{result.getData()};
            }
        }
        deliverResult(uris);
    }

    /** Answers the waiting callback once; WebView needs an answer before it opens another chooser. */
    public final void deliverResult(Uri[] uris) {
        ValueCallback pending = this.callback;
        this.callback = null;
        if (pending != null) {
            pending.onReceiveValue(uris);
        }
    }
}
