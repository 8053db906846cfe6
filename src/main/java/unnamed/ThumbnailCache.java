/*
 * Bitmap store keyed by int, fed with entries, with a RecyclerView view holder attached as its
 * listener.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.graphics.Bitmap;

public interface ThumbnailCache extends ItemEventListener {
    Bitmap getBitmap(int i);

    boolean hasBitmap(int i);

    void putEntry(EntryWrapper entry, boolean flag);

    void setListener(RecyclerView.ViewHolder listener);
}
