package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.graphics.Bitmap;

public interface ThumbnailProvider extends ItemActionListener {
   /**
    * Thumbnails and item callbacks are all addressed by adapter position.
    */
   boolean hasThumbnail(int position);

   Bitmap getThumbnail(int position);

   void setThumbnailListener(RecyclerView.ViewHolder listener);

   void onItemSelected(int position, TabAdapter2 tab);

   void onItemChanged(int position, TabAdapter2 tab, boolean changed);

   /** A long press on a row outside selection mode: starts the row's drag (LongClickHandler2). */
   default void onTap(RecyclerView.ViewHolder holder) {
      setThumbnailListener(holder);
   }
}
