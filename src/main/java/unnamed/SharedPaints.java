package unnamed;

import android.graphics.Paint;

/**
 * Single shared Paint. Changing its settings affects every user.
 */
public abstract class SharedPaints {
    // Anti-aliasing and bitmap filtering enabled
    public static final Paint INSTANCE = new Paint(3);
}
