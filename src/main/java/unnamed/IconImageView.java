package unnamed;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

/** One direction icon of a swipe's icon row (IconListViewHolder's pool). */
public final class IconImageView extends AppCompatImageView {
    public IconImageView(Context context) {
        super(context);
    }
}
