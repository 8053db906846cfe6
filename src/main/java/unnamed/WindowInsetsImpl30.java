/*
 * Insets implementation that answers each query by turning the compat type mask into platform
 * types and reading the wrapped platform WindowInsets; getInsets converts the platform result back
 * to the compat type.
 */
package unnamed;

import android.view.WindowInsets;

public final class WindowInsetsImpl30 extends WindowInsetsCompatImpl {
    public static final CompatInsets CONSUMED = CompatInsets.fromPlatformInsets(null, InsetsHolder.getEmpty());

    public WindowInsetsImpl30(CompatInsets compatInsets, WindowInsets windowInsets) {
        super(compatInsets, windowInsets);
    }

    @Override
    public InsetsValue getInsets(int i) {
        return InsetsValue.toCompat(this.platformInsets.getInsets(TypeMapper.toPlatformType(i)));
    }

    @Override
    public boolean isVisible(int i) {
        return this.platformInsets.isVisible(TypeMapper.toPlatformType(i));
    }
}
