// The toolbar controllers' tinted icon views (TabStripController, ToolbarTitleController, ToolbarController retint each on attach).
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class TintableImage extends AppCompatImageView {
    public TintableImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
