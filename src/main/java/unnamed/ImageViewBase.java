// Stands for androidx.appcompat.widget.AppCompatImageView (SubDrawableImageView's and HotspotButton's base).
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Non-final so subclasses can extend it; it declares only this three-argument constructor, so a
 * subclass must pass a style attribute.
 */
public class ImageViewBase extends AppCompatImageView {
    public ImageViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        // Passes all three arguments to AppCompatImageView unchanged and adds no set-up of its
        // own.
        super(context, attrs, defStyleAttr);
    }
}
